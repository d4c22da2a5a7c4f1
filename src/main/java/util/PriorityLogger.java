package util;

import android.util.Log;

public final class PriorityLogger {
    private PriorityLogger() {
    }

    /** Logs at an android.util.Log priority; a null message is logged as "null". */
    public static void log(int priority, String message) {
        // priority must be one of Log's levels, such as Log.INFO; the tag is fixed.
        Log.println(priority, "Unity", String.valueOf(message));
    }
}
