package queue;

import com.google.android.gms.internal.measurement.cg;

// The pool entry of one config load from source; when the pool reaches it, it frees the pool again.
public final class ConfigTask extends QueuedTask {
    public final cg source;

    public ConfigTask(cg source) {
        this.source = source;
    }

    @Override
    public void run() {
        finish();
    }
}
