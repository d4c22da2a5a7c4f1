package diagnostics;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Logs a fatal error and throws it; callers do not continue. */
    public static void reportError(String message) {
        Log.e("Unity", message);
        // Always throws after logging, so no code after a call runs.
        throw new IllegalStateException(message);
    }
}
