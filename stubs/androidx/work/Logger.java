// Stand-in for WorkManager's Logger: e = debug, f = error, h = info, written to android.util.Log.
package androidx.work;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void e(String tag, String msg, Throwable... t) {
        Log.d(tag, msg, t.length > 0 ? t[0] : null);
    }

    public void f(String tag, String msg, Throwable... t) {
        Log.e(tag, msg, t.length > 0 ? t[0] : null);
    }

    public void h(String tag, String msg, Throwable... t) {
        Log.i(tag, msg, t.length > 0 ? t[0] : null);
    }
}
