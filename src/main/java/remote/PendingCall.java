package remote;

import com.google.android.gms.tasks.TaskCompletionSource;

// A call waiting for the service; a failure completes its task with the exception.
public final class PendingCall implements Runnable {
    public final TaskCompletionSource tcs;
    public final Runnable body;

    public PendingCall(TaskCompletionSource tcs, Runnable body) {
        this.tcs = tcs;
        this.body = body;
    }

    @Override
    public void run() {
        try {
            body.run();
        } catch (RuntimeException e) {
            fail(e);
        }
    }

    public void fail(Exception e) {
        // With no task, the failure is dropped. trySetException returns false once the task has
        // completed, so a later failure is ignored.
        if (tcs != null) {
            tcs.trySetException(e);
        }
    }
}
