package app.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "app";

    /**
     * These fail methods always throw and never log anything.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** A value of a kind no branch handles; the caller drops it. */
    public static void noMatch() {
        // Only logs a warning and never throws, unlike the fail methods above.
        Log.w(TAG, "No branch matched; ignored");
    }
}
