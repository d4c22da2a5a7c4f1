// Stand-in for WorkManager's WorkerFactory: makes the worker named by a class name, or null.
package androidx.work;

import android.content.Context;

public interface WorkerFactory {
    ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters params);
}
