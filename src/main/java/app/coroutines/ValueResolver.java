package app.coroutines;

import java.util.concurrent.ExecutionException;

public final class ValueResolver {
    private ValueResolver() {
    }

    /** The value of a finished CompletableValue; its failure comes out as the cause of an ExecutionException. */
    public static Object resolve(CompletableValue v) throws ExecutionException {
        // Locks v so done, failure and value are read as one state.
        synchronized (v) {
            // Calling this before completion is an error; it never waits.
            if (!v.done) throw new IllegalStateException("Value not finished");
            if (v.failure != null) throw new ExecutionException(v.failure);
            return v.value;
        }
    }
}
