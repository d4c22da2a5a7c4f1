/*
 * Shares one partial wake lock among callers: the first acquire takes it and the last matching
 * release drops it, both decided under lock, while a main-thread timeout posted on each acquire
 * bounds how long it is held.
 */
package wakelock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.callbacks.ActionRunnable;

// Reference-counted partial wake lock; each acquire restarts a timeout that force-releases it.
public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int refCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new ActionRunnable(this, 19);

    public TimedWakeLock(Context context, String tag) {
        this.tag = tag;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        wakeLock.setReferenceCounted(false);
    }

    public void acquire(long timeoutMillis) {
        synchronized (lock) {
            // Post-increment, so only the step from 0 to 1 acquires; for example, three acquires
            // leave refCount 3 with one platform acquire.
            if (refCount++ == 0) {
                wakeLock.acquire();
            }
        }
        // Removing first keeps a single pending timeout, so the deadline counts from the latest
        // acquire.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMillis);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            // The refCount > 0 check keeps an extra release from going negative; only the step
            // from 1 to 0 releases.
            if (refCount > 0 && --refCount == 0) {
                wakeLock.release();
            }
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            refCount = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
