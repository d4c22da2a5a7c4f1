package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

/** Work whose result comes as a future. */
public interface Operation {
    /**
     * Returns a raw future, so callers must cast its value themselves.
     */
    ListenableFuture zza();
}
