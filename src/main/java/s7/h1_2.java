package s7;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** A job in a coroutine context. */
public interface h1_2 extends CoroutineContext.Element {
    /** Calls handler with the failure (or null) once the job completes; returns a handle for the registration. */
    Object invokeOnCompletion(Function1<? super Throwable, Unit> handler);
}
