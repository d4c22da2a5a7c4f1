package app.state;

// A cache state; a higher version is newer.
public abstract class State {
    /**
     * Ranges from -1, the uninitialized state, up to MAX_VALUE, the closed state.
     */
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
