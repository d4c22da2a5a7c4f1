package app.async

import app.result.FailureResult
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A caller suspended on a Task; TaggedHolder kind 4 resumes or cancels it once, when the task completes. */
class SuspendedTask<T>(private val continuation: Continuation<T>) {
    private val done = AtomicBoolean()

    // A FailureResult resumes the caller with its exception; any other value is the result.
    @Suppress("UNCHECKED_CAST")
    fun resumeWith(result: Any?) {
        // The first call to resumeWith or cancel wins and later calls return quietly, because a
        // continuation may be resumed only once.
        if (!done.compareAndSet(false, true)) return
        if (result is FailureResult) continuation.resumeWithException(result.exception)
        else continuation.resume(result as T)
    }

    fun cancel(cause: Throwable?) {
        if (done.compareAndSet(false, true)) {
            // A given cause is attached to the CancellationException so the caller sees why.
            continuation.resumeWithException(CancellationException().apply { cause?.let { initCause(it) } })
        }
    }
}
