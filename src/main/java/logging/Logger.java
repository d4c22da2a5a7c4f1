package logging;

import android.util.Log;

// Logs failures that the caller answers with a neutral value (null, 0) instead of throwing.
public final class Logger {
    private Logger() {
    }

    /**
     * The throwable is passed to Log.e so its stack trace is logged. A null message is logged as
     * the text "null".
     */
    public static void report(Throwable t) {
        Log.e("Logger", String.valueOf(t.getMessage()), t);
    }

    public static void securityError(String message) {
        Log.e("Logger", "Security error: " + message);
    }

    public static void indexError(String message) {
        Log.e("Logger", "Index error: " + message);
    }
}
