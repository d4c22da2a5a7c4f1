package b8

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** A mutex for coroutines: d() suspends until the lock is free, f() hands it to the next waiter or frees it. */
class d_2 {
    private var locked = false
    private val waiters = ArrayDeque<Continuation<Unit>>()

    suspend fun d() {
        synchronized(this) {
            if (!locked) {
                locked = true
                return
            }
        }
        suspendCoroutine<Unit> { c ->
            val acquired = synchronized(this) {
                if (locked) {
                    waiters.addLast(c)
                    false
                } else {
                    locked = true
                    true
                }
            }
            if (acquired) c.resume(Unit)
        }
    }

    fun f(owner: Any?) {
        val next = synchronized(this) {
            check(locked) { "Mutex is not locked" }
            waiters.removeFirstOrNull().also { if (it == null) locked = false }
        }
        next?.resume(Unit)
    }
}
