// Stand-in for WorkManager's ConstraintTrackingWorker: runs the delegate worker (ActionRunnable kind 11) while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.callbacks.ActionRunnable;
import app.concurrent.SettableFuture;
import constraints.ConstraintsChecker;

/**
 * Nothing forwards a stop to the delegate here, unlike WorkManager's worker, which stops it in
 * onStopped.
 */
public final class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsChecker.Callback {
    public static final String TAG = "ConstraintTrkngWrkr";
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    // Set once the constraints are reported unmet.
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
    public volatile ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        workerParameters = params;
    }

    @Override
    public ListenableFuture<?> startWork() {
        getBackgroundExecutor().execute(new ActionRunnable(this, 11));
        return future;
    }

    @Override
    public void onAllConstraintsMet(List<String> ids) {
    }

    @Override
    public void onAllConstraintsNotMet(List<String> ids) {
        Logger.get().debug(TAG, "Constraints changed for " + ids);
        synchronized (lock) {
            areConstraintsUnmet = true;
        }
    }
}
