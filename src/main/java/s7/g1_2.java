package s7;

import kotlin.coroutines.CoroutineContext;

/** The context key of a job (h1_2). */
public final class g1_2 implements CoroutineContext.Key<h1_2> {
    public static final g1_2 a = new g1_2();
}
