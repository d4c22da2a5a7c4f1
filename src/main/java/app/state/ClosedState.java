package app.state;

// Final state: no later update replaces it.
public final class ClosedState extends State {
    public ClosedState() {
        // MAX_VALUE means no other state can rank as newer, so none replaces it.
        super(Integer.MAX_VALUE);
    }
}
