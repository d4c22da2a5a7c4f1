// Stand-in for WorkManager's WorkerParameters: what a worker is created with.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Public fields here; WorkManager's WorkerParameters exposes these through getters and holds more.
 */
public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor backgroundExecutor;
    public final Executor taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Data inputData, Executor backgroundExecutor, Executor taskExecutor, WorkerFactory workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}
