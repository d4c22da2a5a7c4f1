package app.state;

// Final state: no later update replaces it.
public final class ClosedState extends State {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
