/*
 * A shared singleton State at version -1, below every non-negative version.
 */
package app.state;

public final class UninitializedState extends State {
    public static final UninitializedState instance = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
