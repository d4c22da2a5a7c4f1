package k1;

import android.util.Log;

// Reports failures that the caller answers with null.
public final class Logger {
    private Logger() {
    }

    public static void report(String message) {
        Log.e("Logger", message);
    }

    public static void logException(Throwable t) {
        // A null message logs as "null", and the stack trace is still attached.
        Log.e("Logger", String.valueOf(t.getMessage()), t);
    }
}
