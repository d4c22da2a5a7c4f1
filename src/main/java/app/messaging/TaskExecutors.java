package app.messaging;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each command at once on the calling thread. */
    public static final Executor direct = Runnable::run;

    /**
     * Private, so the class only holds the shared executor.
     */
    private TaskExecutors() {
    }
}
