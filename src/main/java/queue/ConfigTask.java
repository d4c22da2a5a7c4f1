package queue;

import com.google.android.gms.internal.measurement.cg;

// The pool entry of one config load; when the pool reaches it, it frees the pool again.
public final class ConfigTask extends QueuedTask {
    public ConfigTask(cg source) {
    }

    @Override
    public void run() {
        // Frees the pool at once, so the next queued task can start.
        finish();
    }
}
