/*
 * Holds one value that callers replace only by compare-and-set, so concurrent updates never
 * overwrite each other unseen.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReference;

// A value cell changed only by compare-and-set.
public final class StateCell<T> {
    private final AtomicReference<T> value;

    StateCell(T initial) {
        value = new AtomicReference<>(initial);
    }

    public T getValue() {
        return value.get();
    }

    /**
     * Compares by reference (==), not by equals.
     */
    public boolean compareAndSet(T expect, T update) {
        return value.compareAndSet(expect, update);
    }
}
