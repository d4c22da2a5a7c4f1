package app.work;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.SettableFuture;
import app.config.WorkSpec;

/** One run of a worker for its spec; future tells, once the run ends, whether it must run again. */
public final class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public ListenableFuture<?> innerFuture;
    // Stays Failure unless the worker reports a result.
    public ListenableWorker.Result result = new ListenableWorker.Result.Failure();
    /**
     * Set only by onWorkFinished, with whether a retry was requested.
     */
    public final SettableFuture future = new SettableFuture();

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        // True only for Retry. Success and the default Failure both complete the future with
        // false.
        future.set(result instanceof ListenableWorker.Result.Retry);
    }
}
