package q0

import app.core.SignalProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** One read of a store's data. */
class d_2(@JvmField val a: Any?)

/** A store's lock: c() runs a block while holding it. */
class q0_2 {
    private val mutex = Mutex()

    /**
     * A kotlinx Mutex is not reentrant. Calling c() on this same lock from inside block suspends
     * forever.
     */
    suspend fun c(block: suspend () -> Any?): Any? {
        mutex.lock()
        // The unlock sits in finally, so a block that throws or is cancelled still frees the lock
        // for the next caller.
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }
}

/** A small data store: value [a] under lock [g]; [h_2] publishes the data initialization read. */
class f0_2(@JvmField var a: Any?) {
    private val lock = q0_2()

    @JvmField
    val h_2 = Published()

    fun g(): q0_2 = lock

    class Published {
        @JvmField
        var a: d_2? = null

        /**
         * Replaces any earlier read; only the last one is kept.
         */
        fun f(data: d_2) {
            a = data
        }
    }

    companion object {
        /** Reads the current data; locked says whether the caller holds the store's lock. */
        @JvmStatic
        fun f(store: f0_2, locked: Boolean): Any? = d_2(store.a)
    }
}

/** The locked part of initialization: applies each task of provider.third ((Any?) -> Any?) to the store's value, then reads it. */
class n(private val store: f0_2, private val provider: SignalProvider, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Tasks run in list order, each taking the previous task's result. An entry that is not a
        // one-argument function throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        for (task in provider.third as List<*>) store.a = (task as (Any?) -> Any?)(store.a)
        // The store is read after the loop, so the result includes every task's change. It passes
        // true because this block runs under the store's lock.
        return f0_2.f(store, true)
    }
}
