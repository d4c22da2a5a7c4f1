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

public final class ConstraintTrackingWorker extends ListenableWorker implements ConstraintsChecker.Callback {
    public static final String f = "ConstraintTrkngWrkr";
    public final WorkerParameters a;
    public final Object b = new Object();
    // Set once the constraints are reported unmet.
    public volatile boolean c;
    public final SettableFuture d = new SettableFuture();
    public volatile ListenableWorker e;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        a = params;
    }

    @Override
    public ListenableFuture<?> startWork() {
        getBackgroundExecutor().execute(new ActionRunnable(this, 11));
        return d;
    }

    @Override
    public void onAllConstraintsMet(List<String> ids) {
    }

    @Override
    public void onAllConstraintsNotMet(List<String> ids) {
        Logger.get().e(f, "Constraints changed for " + ids);
        synchronized (b) {
            c = true;
        }
    }
}
