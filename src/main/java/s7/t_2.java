package s7;

/** A value completed at most once. */
public final class t_2 {
    private volatile boolean completed;
    private Object value;

    public boolean C() {
        return completed;
    }

    /** Completes with value; false when already completed. */
    public synchronized boolean E(Object value) {
        if (completed) return false;
        this.value = value;
        completed = true;
        return true;
    }
}
