// Stand-in for WorkManager's ListenableWorker: a unit of work started with startWork(), and its Result.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    public final Executor getTaskExecutor() {
        return params.taskExecutor;
    }

    public final WorkerFactory getWorkerFactory() {
        return params.workerFactory;
    }

    public abstract ListenableFuture<?> startWork();

    /** What a finished worker reports. */
    public abstract static class Result {
        @Override
        public String toString() {
            // Gives just the class name; WorkManager's Failure also prints its output data.
            return getClass().getSimpleName();
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
