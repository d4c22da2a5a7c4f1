package app.state;

// Reading the data failed; the next state replaces it.
public final class FailedState extends State {
    public final Throwable error;

    public FailedState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
