package app.result;

// The failed outcome of a task, as handed to a suspended caller.
public final class FailureResult {
    /**
     * Holds the cause unchanged so the suspended caller can rethrow or inspect it.
     */
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
