package app.callbacks;

/** An actor's message channel; closed once, with the cause that ended the actor. */
public final class h0_2 {
    public final int capacity;
    public boolean closed;
    public Throwable cause;

    private h0_2(int capacity) {
        this.capacity = capacity;
    }

    /** A channel of the given capacity (Integer.MAX_VALUE: unbounded). */
    public static h0_2 b(int capacity, int mask, Object onUndelivered) {
        return new h0_2(capacity);
    }

    /** Closes the channel; false if it was already closed. */
    public synchronized boolean a(Throwable cause) {
        if (closed) return false;
        closed = true;
        this.cause = cause;
        return true;
    }
}
