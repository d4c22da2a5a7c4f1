package s7;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope: the context its work runs in. */
public interface d0 {
    CoroutineContext getCoroutineContext();
}
