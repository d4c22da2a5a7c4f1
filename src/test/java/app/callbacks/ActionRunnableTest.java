/*
 * Tests ActionRunnable, built from a target object and an int kind, against many kinds of target
 * and checks the effect each kind has. seen collects what callbacks and overridden methods
 * observe, so one list assertion checks both order and count. Where a kind posts its work, the
 * test idles the main or handler looper before asserting.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.*;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.work.*;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.client.*;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.measurement.cg;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.izzle.pixeldungeon.R;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.concurrent.SettableFuture;
import appset.AppSetStorage;
import autoscroll.ListAutoScroller;
import loaders.ConfigLoader;
import model.ConfigProvider;
import queue.ConfigTask;
import wakelock.TimedWakeLock;
import web.WebViewHost;
import widget.DropDownList;
import widget.OverflowPresenter;
import workruntime.WorkRuntime;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * A new test instance is made for each test method under JUnit, so tests never see each
     * other's entries.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds and runs the runnable at once on the test thread, so effects that are not posted are
     * visible on return.
     */
    private static void run(Object target, int kind) {
        new ActionRunnable(target, kind).run();
    }

    @Test
    public void resizesHsdpLoadingPanel() {
        Activity act = Robolectric.buildActivity(Activity.class).get();
        WindowManager wm = act.getWindowManager();
        View panel = new View(act);
        wm.addView(panel, new WindowManager.LayoutParams());
        ConfigProvider blocker = new ConfigProvider(act, wm);
        blocker.current = panel;
        run(blocker, 0);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) panel.getLayoutParams();
        int px = act.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height);
        // The expected height is the dimension resource capped at 60% of what a_2.w returns for
        // the activity; a 400px resource with w of 600 gives min(400, 360) = 360.
        assertEquals(Math.min(px, (int) (android.support.v4.media.session.a_2.w(act) * 0.6f)), lp.height);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        // In picture-in-picture the same kind takes the panel off the window instead of resizing
        // it.
        act.enterPictureInPictureMode();
        run(blocker, 0);
        assertNull(panel.getParent());
    }

    @Test
    public void hpoaDisconnectClearsServiceOnce() {
        HpoaServiceConnection conn = new HpoaServiceConnection(ctx, "HpoaService", null, null);
        conn.service = new app.services.HpoaServiceProxy(new Binder());
        conn.bound = true;
        conn.onDisconnected = () -> seen.add("gone");
        conn.listener.onServiceDisconnected(new ComponentName("p", "c"));
        // Delivered twice, yet the callback is expected only once, so a repeated disconnect must
        // not notify again.
        conn.listener.onServiceDisconnected(new ComponentName("p", "c"));
        // Disconnect handling is posted to the connection's handler, so its looper is idled before
        // checking.
        shadowOf(conn.getHandler().getLooper()).idle();
        assertNull(conn.service);
        assertFalse(conn.bound);
        assertEquals(List.of("gone"), seen);
    }

    @Test
    public void clearsHsdpOverlays() {
        CacheStore store = new CacheStore(ctx, null);
        Overlay a = new Overlay(null), b = new Overlay(null);
        store.overlays.put("a", a);
        store.overlays.put("b", b);
        // Kind 2 on a CacheStore is expected to empty overlays and give each released overlay the
        // reason 4.
        run(store, 2);
        assertTrue(store.overlays.isEmpty());
        assertEquals(4, a.releaseReason);
        assertEquals(4, b.releaseReason);
    }

    @Test
    public void postedValueIsSetOnMainThread() {
        LiveData<String> data = new LiveData<String>() {};
        data.observeForever(seen::add);
        // postValue only stores pending data and posts; the observer sees it after the main looper
        // runs, and the pending slot is reset to NOT_SET.
        data.postValue("v");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("v"), seen);
        assertSame(LiveData.NOT_SET, data.mPendingData);
    }

    @Test
    public void reportsAdLoadFailure() {
        zzff.Listener listener = seen::add;
        run(new u_2(new zzff(listener)), 4);
        run(new zzfh(listener), 5);
        run(new zzfh(null), 5);
        run(new zzfh(code -> { throw new RemoteException(); }), 5);
        // Two 1s: kind 4 through u_2 and zzff and kind 5 with a listener each report once; a null
        // listener adds nothing, and a listener throwing RemoteException is absorbed without
        // adding or failing the test.
        assertEquals(List.of(1, 1), seen);
    }

    @Test
    public void forwardsOneCall() {
        run((zzfj) () -> seen.add(6), 6);
        zzb task = new zzb() {
            public void zza() {
                seen.add(a);
            }
        };
        run(task, 8);
        run((com.google.android.gms.ads.internal.util.zzj) () -> seen.add(9), 9);
        run(new com.google.android.gms.internal.games_v2.b_2(() -> seen.add(10)), 10);
        // The zzb entry is its field a, read inside zza; it must equal the running thread when
        // kind 8 calls zza.
        assertEquals(List.of(6, Thread.currentThread(), 9, 10), seen);
    }

    @Test
    public void adCallbackForwardedAndRemoteErrorLogged() {
        run((lz) seen::add, 7);
        run((lz) code -> { throw new RemoteException(); }, 7);
        assertEquals(List.of(1), seen);
        // The RemoteException is not rethrown; the test requires an Ads log entry containing #007
        // instead.
        assertTrue(TaskRunnableTest.logged("Ads", "#007"));
    }

    /**
     * Runs a ConstraintTrackingWorker whose delegate class name is delegate. The factory builds a
     * worker only for class D, returning result or throwing when result is null, and both
     * executors run inline, so get() does not wait on another thread.
     */
    private Object constraintTracked(String delegate, int constraints, SettableFuture result) throws Exception {
        UUID id = UUID.randomUUID();
        // A negative value inserts no WorkSpec row for this id.
        if (constraints >= 0) {
            WorkRuntime.getInstance(ctx).database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO WorkSpec VALUES (?, 'D', ?)", new Object[] {id.toString(), constraints});
        }
        String key = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
        WorkerParameters params = new WorkerParameters(id,
                new Data(Map.of(key, delegate)), Runnable::run, Runnable::run,
                (c, cls, p) -> cls.equals("D") ? new ListenableWorker(c, p) {
                    public SettableFuture startWork() {
                        if (result == null) throw new IllegalStateException();
                        return result;
                    }
                } : null);
        return new ConstraintTrackingWorker(ctx, params).startWork().get();
    }

    @Test
    public void runsDelegateWorkerUnderConstraints() throws Exception {
        SettableFuture delegate = new SettableFuture();
        delegate.set("done");
        assertEquals("done", constraintTracked("D", app.config.WorkSpec.BATTERY_NOT_LOW, delegate));
        assertTrue(constraintTracked("D", 1, delegate) instanceof ListenableWorker.Result.Retry);
        // Failure also comes from an empty or unknown class name, a missing WorkSpec row, or a
        // delegate whose startWork throws.
        assertTrue(constraintTracked("", 0, delegate) instanceof ListenableWorker.Result.Failure);
        assertTrue(constraintTracked("X", 0, delegate) instanceof ListenableWorker.Result.Failure);
        assertTrue(constraintTracked("D", -1, delegate) instanceof ListenableWorker.Result.Failure);
        assertTrue(constraintTracked("D", 2, null) instanceof ListenableWorker.Result.Failure);
    }

    @Test
    public void expiresAppSetIdAfter390Days() {
        SharedPreferences prefs = AppSetStorage.prefs(ctx);
        long now = com.google.android.gms.common.util.DefaultClock.getInstance().currentTimeMillis();
        prefs.edit().putString("app_set_id", "x").putLong("app_set_id_last_used_time", now - TimeUnit.DAYS.toMillis(10)).commit();
        // Ten days old is inside the 390-day window, so the id stays.
        run(new AppSetStorage(ctx), 12);
        assertEquals("x", prefs.getString("app_set_id", null));
        // At 391 days the same kind clears every stored key, not just the id.
        prefs.edit().putLong("app_set_id_last_used_time", now - TimeUnit.DAYS.toMillis(391)).commit();
        run(new AppSetStorage(ctx), 12);
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void dropDownHoverResolveClearsRunnable() {
        DropDownList list = new DropDownList(ctx) {
            public void drawableStateChanged() {
                // Records whether hoverRunnable was already null when the refresh ran, so kind 13
                // must clear it first.
                seen.add(hoverRunnable == null);
            }
        };
        list.hoverRunnable = () -> {};
        run(list, 13);
        assertEquals(List.of(true), seen);
    }

    @Test
    public void toolbarShowsOverflow() {
        Toolbar toolbar = new Toolbar(ctx);
        // The first run, with no menu view, must not throw; only the second, with a presenter,
        // opens the overflow.
        run(toolbar, 14);
        toolbar.menuView = new ActionMenuView(ctx);
        toolbar.menuView.presenter = new OverflowPresenter();
        run(toolbar, 14);
        assertTrue(toolbar.menuView.presenter.overflowShown);
    }

    @Test
    public void autoScrollFrameScrollsListAndStops() {
        DropDownList list = new DropDownList(ctx) {
            public boolean canScrollList(int direction) {
                return true;
            }

            public void scrollListBy(int y) {
                seen.add("scroll");
            }

            public boolean onTouchEvent(MotionEvent e) {
                seen.add(e.getAction());
                return true;
            }
        };
        ListAutoScroller scroller = new ListAutoScroller(list);
        scroller.start(1f);
        run(scroller, 15);
        // The first frame cancels the list's touch before scrolling, which fixes the order in
        // seen.
        assertEquals(List.of(MotionEvent.ACTION_CANCEL, "scroll"), seen);
        scroller.scroller.targetVelocity = 0;
        // With zero target velocity the next frame stops animating and neither scrolls nor sends
        // another event, so seen stays at 2.
        run(scroller, 15);
        assertFalse(scroller.animating);
        assertEquals(2, seen.size());
    }

    @Test
    public void destroysCapturedWebView() {
        WebView view = new WebView(ctx);
        // destroy only posts the work; the WebView is destroyed once the main looper runs.
        new WebViewHost(view).destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(view).wasDestroyCalled());
    }

    @Test
    public void enqueuesConfigTask() {
        ConfigProvider pool = new ConfigProvider(null, new ArrayDeque<>());
        // A non-null current marks the pool busy, so kind 17 only queues a ConfigTask owned by the
        // pool.
        pool.current = "busy";
        run(new ConfigLoader(new cg(0, null, pool)), 17);
        ConfigTask task = (ConfigTask) ((ArrayDeque<?>) pool.container).peek();
        assertSame(pool, task.owner);
        pool.current = null;
        // Once current is cleared, the next load starts the pool: each ConfigTask.run calls
        // finish, which advances to the following task, so both tasks run and the deque ends
        // empty.
        run(new ConfigLoader(new cg(0, null, pool)), 17);
        assertTrue(((ArrayDeque<?>) pool.container).isEmpty());
    }

    @Test
    public void rpcTimeoutFailsTaskOnce() {
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        run(tcs, 18);
        run(tcs, 18);
        // A second timeout on the same source changes nothing: the exception stays TIMEOUT and
        // only one Rpc log is written.
        assertEquals("TIMEOUT", tcs.getTask().getException().getMessage());
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("Rpc").size());
    }

    @Test
    public void wakeLockForceReleasedOnTimeout() {
        TimedWakeLock lock = new TimedWakeLock(ctx, "tag");
        // Three acquires give refCount 3, and each restarts the single timeout, so idling 1000ms
        // fires it once.
        for (int i = 0; i < 3; i++) lock.acquire(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(TaskRunnableTest.logged("WakeLock", "tag ** IS FORCE-RELEASED ON TIMEOUT **"));
        // The one timeout drops all three references at once and logs the force-release under
        // WakeLock.
        assertFalse(lock.isHeld());
        assertEquals(0, lock.refCount);
    }
}
