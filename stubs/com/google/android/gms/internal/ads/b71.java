// Stand-in for the ads SDK's shared task runnable; kind 24 settles a ConstraintTrackingWorker from its delegate's
// future, kind 26 hands a result to its consumer.
package com.google.android.gms.internal.ads;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import app.provider.ResultConsumer;

public final class b71 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public b71(int kind, Object a, Object b) {
        this(kind, a, b, false);
    }

    public b71(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) a;
            // Constraints that went unmet while the delegate ran make the work retry.
            synchronized (worker.lock) {
                if (worker.areConstraintsUnmet) {
                    worker.future.set(new ListenableWorker.Result.Retry());
                } else {
                    worker.future.set((ListenableFuture<?>) b);
                }
            }
        } else {
            ((ResultConsumer) a).accept(b);
        }
    }
}
