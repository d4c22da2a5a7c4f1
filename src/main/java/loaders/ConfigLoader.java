package loaders;

import com.google.android.gms.internal.measurement.cg;

// A config load request; its source's c is the task pool the load queues on.
public final class ConfigLoader {
    /**
     * The same source is passed through unchanged; null is not checked here.
     */
    public final cg source;

    public ConfigLoader(cg source) {
        this.source = source;
    }
}
