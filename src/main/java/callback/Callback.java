package callback;

import com.google.common.util.concurrent.ListenableFuture;

/** Work started on demand whose outcome arrives as a future. */
public interface Callback {
    /**
     * Returns a raw future, so callers must cast its value themselves.
     */
    ListenableFuture call();
}
