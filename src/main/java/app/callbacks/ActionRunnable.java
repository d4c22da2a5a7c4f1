/*
 * Bundles many unrelated deferred actions into one Runnable: the kind fixed at construction picks
 * a branch in run(), which casts target to the type that branch needs and performs one step. The
 * steps include resizing or dismissing a loading window, tearing down a service binding, flushing
 * a LiveData pending value, notifying ad listeners, delegating a WorkManager worker, expiring a
 * stored app set ID, stepping list auto-scroll, destroying a WebView, queueing a config task,
 * failing an RPC on timeout, and force-releasing a wake lock. Only the two final fields are
 * stored. Kind 15 reposts the same instance each animation frame until scrolling stops. Other
 * callbacks in this package create instances; for example, ServiceConnectionListener posts kind 1
 * when a service disconnects.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appset.AppSetStorage;
import autoscroll.ListAutoScroller;
import autoscroll.ScrollAnimator;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfj;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.b71;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.measurement.cg;
import com.google.android.gms.internal.measurement.t8;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.izzle.pixeldungeon.R;

import constraints.ConstraintsChecker;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import loaders.ConfigLoader;
import model.ConfigProvider;
import app.config.WorkSpec;
import queue.ConfigTask;
import queue.QueuedTask;
import strings.StringHelper;
import wakelock.TimedWakeLock;
import web.WebViewHost;
import widget.DropDownList;
import widget.OverflowPresenter;
import workruntime.WorkRuntime;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0 through 18 have their own case; every other value, negatives included, falls to the
     * wake-lock branch.
     */
    public final int kind;
    /**
     * Cast in run() to whatever type the chosen branch needs, so a mismatched kind and target
     * fails with ClassCastException only when the runnable runs.
     */
    public final Object target;

    /**
     * Shortcut for kind 16 that captures the host's webView at construction, so a later change to
     * that field does not change which WebView gets destroyed.
     */
    public ActionRunnable(WebViewHost host) {
        kind = 16;
        target = host.webView;
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind runs a different deferred action on its target.
        switch (kind) {
            case 0: {
                // Here ConfigProvider serves as a loading panel: owner is the Activity, current is
                // the loading view and container is the WindowManager. Case 17 uses the same class
                // with container holding an ArrayDeque.
                ConfigProvider panel = (ConfigProvider)target;
                Activity activity = (Activity)panel.owner;
                View loadingView = (View)panel.current;
                // Without a loading view there is nothing to resize or dismiss, so the branch
                // ends.
                if (loadingView != null) {
                    // In picture-in-picture mode the panel is dismissed rather than resized.
                    if (activity.isInPictureInPictureMode()) {
                        panel.dismiss();
                    } else {
                        try {
                            WindowManager.LayoutParams lp =
                                    (WindowManager.LayoutParams)loadingView.getLayoutParams();
                            if (lp != null) {
                                int maxHeight = activity.getResources()
                                        .getDimensionPixelSize(
                                                R.dimen.sdk_hsdp_loading_ui_height);
                                // Height is the smaller of the loading_ui_height dimension and 60%
                                // of w(activity), truncated. Example: a dimension of 800 and w
                                // returning 1000 gives min(800, 600) = 600.
                                lp.height = Math.min(maxHeight, (int)(android.support.v4.media.session.a_2.w(activity) * 0.6F));
                                // A width of exactly 640 dp takes the MATCH_PARENT branch; only
                                // wider screens get the fixed width from s(activity, 640).
                                if (activity.getResources().getConfiguration()
                                        .screenWidthDp > 640) {
                                    lp.width =
                                            android.support.v4.media.session.a_2.s(activity, 640);
                                } else {
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                }

                                ((WindowManager)panel.container).updateViewLayout(loadingView, lp);
                                Log.i(
                                        "HsdpLoadingPanel",
                                        "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException e) {
                            // A failing layout read or window update is logged, and the view keeps
                            // its previous size.
                            Log.e(
                                    "HsdpLoadingPanel",
                                    "updateLoadingView: error updating window size.",
                                    e);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The target is the ServiceConnectionListener that posted this from
                // onServiceDisconnected; its owner is the connection being torn down.
                HpoaServiceConnection conn =
                        (HpoaServiceConnection)((ServiceConnectionListener)target).owner;
                if (conn.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }

                    // The death recipient is unlinked before the service reference is dropped, so
                    // a later death of this stale binder no longer reaches conn.deathRecipient.
                    conn.service.asBinder().unlinkToDeath(conn.deathRecipient, 0);
                    conn.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    conn.notifyDisconnected();
                }

                // The bound flag is cleared even when service was already null.
                conn.bound = false;
                return;
            }
            case 2: {
                CacheStore cacheStore = (CacheStore)target;
                // Removing through the values iterator deletes each entry from the map right after
                // its overlay is released, so the map ends empty.
                Iterator overlayIterator = cacheStore.overlays.values().iterator();
                while (overlayIterator.hasNext()) {
                    ((Overlay)overlayIterator.next()).release(4);
                    overlayIterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            }
            case 3: {
                Object data;
                // LiveData's post pattern: the pending value is taken and reset to NOT_SET under
                // mDataLock, so the next postValue sees NOT_SET and schedules a fresh dispatch.
                // setValue then runs outside the lock, and LiveData requires it on the main
                // thread.
                synchronized (((LiveData)target).mDataLock) {
                    data = ((LiveData)target).mPendingData;
                    ((LiveData)target).mPendingData = LiveData.NOT_SET;
                }

                ((LiveData)target).setValue(data);
                return;
            }
            case 4: {
                zzff adListener =
                        ((com.google.android.gms.ads.internal.client.u_2)target).a;
                // zzb() is read twice. A null result skips the notification, and a RemoteException
                // from the call is logged and swallowed, so run() returns normally.
                if (adListener.zzb() != null) {
                    try {
                        adListener.zzb().zzb(1);
                    } catch (RemoteException e) {
                        zzo.zzj("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 5: {
                zzfh adListener = (zzfh)target;
                // Same handling as kind 4, but the listener comes from zzK() on the target itself.
                if (adListener.zzK() != null) {
                    try {
                        adListener.zzK().zzb(1);
                    } catch (RemoteException e) {
                        zzo.zzj(
                                        "Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            case 6:
                ((zzfj)target).zza();
                return;
            case 7: {
                lz adListener = (lz)target;
                // Unlike the neighbouring branches, a null target is tolerated here and simply
                // skipped.
                if (adListener != null) {
                    try {
                        adListener.zzf(1);
                    } catch (RemoteException e) {
                        zzo.zzl(
                                "#007 Could not call remote method.", e);
                    }
                }
                return;
            }
            case 8:
                zzb asyncTask = (zzb)target;
                asyncTask.zzc(Thread.currentThread());
                asyncTask.zza();
                return;
            case 9:
                ((zzj)target).zzV();
                return;
            case 10:
                ((com.google.android.gms.internal.games_v2.b_2) target).zzd();
                return;
            case 11: {
                ConstraintTrackingWorker worker =
                        (ConstraintTrackingWorker)target;
                // The delegate's class name travels in the worker's input data under this key; a
                // missing or empty value ends the work as Failure.
                String className =
                        worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    Logger.get().error(
                                    ConstraintTrackingWorker.TAG,
                                    "No worker to delegate to.");
                    worker.future.set(new ListenableWorker.Result.Failure());
                } else {
                    // The factory builds the delegate from this worker's own WorkerParameters, so
                    // the delegate shares its id and input data.
                    worker.delegate = worker.getWorkerFactory()
                                    .createWorkerWithDefaultFallback(
                                            worker.getApplicationContext(),
                                            className,
                                            worker.workerParameters);
                    if (worker.delegate == null) {
                        Logger.get().debug(
                                        ConstraintTrackingWorker.TAG,
                                        "No worker to delegate to.");
                        worker.future.set(new ListenableWorker.Result.Failure());
                    } else {
                        // The WorkSpec is looked up by this worker's id; without it no constraints
                        // can be checked, and the result is Failure.
                        WorkSpec workSpec =
                                WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao()
                                        .getWorkSpec(worker.getId().toString());
                        if (workSpec == null) {
                            worker.future.set(new ListenableWorker.Result.Failure());
                        } else {
                            ConstraintsChecker constraints =
                                    new ConstraintsChecker(
                                            worker.getApplicationContext(),
                                            worker.getTaskExecutor(),
                                            worker);
                            // replace makes the checker track only this one spec, and areMet is
                            // then asked about the same id.
                            constraints.replace(Collections.singletonList(workSpec));
                            if (constraints.areMet(worker.getId().toString())) {
                                Logger.get().debug(
                                                ConstraintTrackingWorker.TAG,
                                                t8.l("Constraints met for delegate ", className));

                                try {
                                    // On success the delegate's future gets a listener, b71(24,
                                    // worker, future, false), run on the background executor; this
                                    // branch sets no result of its own.
                                    ListenableFuture future =
                                            worker.delegate.startWork();
                                    future.addListener(
                                            new b71(
                                                    24,
                                                    worker,
                                                    future,
                                                    false),
                                            worker.getBackgroundExecutor());
                                } catch (Throwable th) {
                                    Logger.get().debug(
                                                    ConstraintTrackingWorker.TAG,
                                                    StringHelper.concat("Delegated worker ", className, " threw exception in startWork."),
                                                    th);
                                    // When startWork throws, the flag worker.areConstraintsUnmet is read under
                                    // worker.lock: if set the result is Retry, otherwise Failure.
                                    synchronized (worker.lock) {
                                        if (worker.areConstraintsUnmet) {
                                            Logger.get().debug(
                                                            ConstraintTrackingWorker.TAG,
                                                            "Constraints were unmet, Retrying.");
                                            worker.future.set(new ListenableWorker.Result.Retry());
                                        } else {
                                            worker.future.set(new ListenableWorker.Result.Failure());
                                        }
                                    }
                                }
                            } else {
                                Logger.get().debug(
                                                ConstraintTrackingWorker.TAG,
                                                StringHelper.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                                // Unmet constraints give Retry rather than Failure, which tells
                                // WorkManager to run the work again later.
                                worker.future.set(new ListenableWorker.Result.Retry());
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                Context context = ((AppSetStorage)target).context;
                // -1 is the default when no last-used time was ever stored, and it turns expiry
                // off below.
                long storedTimestamp =
                        AppSetStorage.prefs(context)
                                .getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after its last use.
                long expiryThreshold =
                        storedTimestamp != -1L
                                ? TimeUnit.DAYS.toMillis(390L) + storedTimestamp
                                : -1L;
                // Example: stored at T ms, the threshold is T + 33,696,000,000 (390 × 86,400,000).
                // The ID is cleared only once the clock is strictly past that.
                if (expiryThreshold != -1L
                        && DefaultClock.getInstance().currentTimeMillis() > expiryThreshold) {
                    // commit() writes synchronously and returns false on failure. Failures are
                    // only logged, and the second removal still runs when the first one fails.
                    if (!AppSetStorage.prefs(context)
                            .edit()
                            .remove("app_set_id")
                            .commit()) {
                        Log.e(
                                "AppSet",
                                "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                    }

                    // The last-used time is removed through the app_set_id_storage preferences
                    // obtained directly, while the ID itself is removed through
                    // AppSetStorage.prefs.
                    if (!context.getSharedPreferences(
                                    "app_set_id_storage",
                                    Context.MODE_PRIVATE)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()) {
                        Log.e(
                                "AppSet",
                                "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                    }
                }

                return;
            }
            case 13:
                DropDownList list = (DropDownList)target;
                // Clearing hoverRunnable first means no hover update is recorded as pending while
                // drawableStateChanged runs.
                list.hoverRunnable = null;
                list.drawableStateChanged();
                return;
            case 14: {
                Toolbar toolbar = (Toolbar)target;
                ActionMenuView menuView = toolbar.menuView;
                // If either the menu view or its presenter is absent, nothing is shown.
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.presenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 15: {
                ListAutoScroller autoScroller = (ListAutoScroller)target;
                DropDownList dropDown = autoScroller.target;
                ScrollAnimator state = autoScroller.scroller;
                // When animating is false, this frame does nothing and does not repost, which ends
                // the loop.
                if (autoScroller.animating) {
                    // A reset restarts timing from now with no stop time; stopTime -1 keeps the
                    // first half of the stop test below false.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.lastDeltaTime = state.startTime;
                        state.stopTime = -1L;
                        state.stopValue = 0.5F;
                    }

                    // Reads as (stopTime set and now past stopTime plus rampDownDuration) or
                    // shouldAnimate() false. Either case stops the loop by clearing animating
                    // without reposting.
                    if (state.stopTime > 0L
                                    && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        // A synthetic ACTION_CANCEL at (0, 0) is sent once to the drop-down. The
                        // event is recycled afterwards because MotionEvent.obtain draws it from a
                        // shared pool.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancel =
                                    MotionEvent.obtain(
                                            now,
                                            now,
                                            MotionEvent.ACTION_CANCEL,
                                            0.0F,
                                            0.0F,
                                            0);
                            dropDown.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        // lastDeltaTime of 0 means timing never started; the else branch passes a
                        // message to p and neither scrolls nor reposts.
                        if (state.lastDeltaTime != 0L) {
                            long time = AnimationUtils.currentAnimationTimeMillis();
                            float easedTime = state.valueAt(time);
                            long delta = time - state.lastDeltaTime;
                            state.lastDeltaTime = time;
                            // The factor 4e − 4e² peaks at 1 when e is 0.5 and is 0 when e is 0 or
                            // 1. Example: e 0.5, delta 16 ms and targetVelocity 2 give dy 32; the
                            // int cast truncates toward zero.
                            int dy =
                                    (int)(delta
                                            * (easedTime * 4.0F + -4.0F * easedTime * easedTime)
                                            * state.targetVelocity);
                            autoScroller.listView.scrollListBy(dy);
                            // Reposting this same instance for the next animation frame keeps
                            // scrolling until a stop condition clears animating.
                            dropDown.postOnAnimation(this);
                        } else {
                            com.google.firebase.crashlytics.internal.send.a_2.p("Cannot compute scroll delta before calling start()");
                        }
                    }
                }

                return;
            }
            // The target is either the WebView captured by the WebViewHost constructor or one
            // passed in with kind 16.
            case 16:
                ((WebView)target).destroy();
                return;
            case 17: {
                cg source = ((ConfigLoader)target).source;
                ConfigProvider pool = (ConfigProvider)source.c;
                // Each run enqueues a new ConfigTask for the loader's source at the tail of the
                // pool's deque, with the pool as its owner.
                QueuedTask task = new ConfigTask(source);
                task.owner = pool;
                ((ArrayDeque)pool.container).add(task);
                // advance() is called only when no task is current; otherwise the new task waits
                // in the deque.
                if (pool.current == null) {
                    pool.advance();
                }
                return;
            }
            case 18: {
                // trySetException returns false when the task already completed, so a response
                // that arrived first wins and nothing is logged.
                IOException t = new IOException("TIMEOUT");
                if (((TaskCompletionSource)target).trySetException(t)) {
                    Log.w("Rpc", "No response");
                }

                return;
            }
            default:
                TimedWakeLock wakeLock = (TimedWakeLock)target;
                // Holding wakeLock.lock keeps the held check and the releases from interleaving
                // with other code synchronized on the same lock.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e(
                                "WakeLock",
                                String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseAll();
                        }
                    }
                }

        }
    }
}
