// Stand-in for WorkManager's Logger: written to android.util.Log.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String msg, Throwable... t) {
        // Always logs; WorkManager's default logger drops debug messages below INFO.
        Log.d(tag, msg, t.length > 0 ? t[0] : null);
    }

    public void error(String tag, String msg, Throwable... t) {
        Log.e(tag, msg, t.length > 0 ? t[0] : null);
    }

    public void info(String tag, String msg, Throwable... t) {
        Log.i(tag, msg, t.length > 0 ? t[0] : null);
    }
}
