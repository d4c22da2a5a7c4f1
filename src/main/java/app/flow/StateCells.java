/*
 * Creates StateCells, whose constructor is package-private.
 */
package app.flow;

public final class StateCells {
    private StateCells() {
    }

    public static <T> StateCell<T> of(T initial) {
        return new StateCell<>(initial);
    }
}
