package app.state;

// Reading the data failed; the next state replaces it.
public final class FailedState extends State {
    public FailedState(int version) {
        // Keeps the failed read's version so that a newer state supersedes it.
        super(version);
    }
}
