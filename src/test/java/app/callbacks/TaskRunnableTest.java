/*
 * Tests TaskRunnable, which chooses one operation by its integer kind and runs it on the target,
 * arg and extra given to the constructor; what each of those means depends on the kind. The cases
 * cover binder transactions sent to Hpoa and Hsdp services, WorkManager-style worker start and
 * finish steps, UMP consent actions, future hand-offs, context propagation and a cloud-messaging
 * acknowledgement. FakeBinder, logged and idle let each case inspect parcels, logs and posted
 * work.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.*;
import android.util.Pair;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.nonagon.signalgeneration.*;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.internal.consent_sdk.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.concurrent.SettableFuture;
import app.config.WorkSpec;
import app.constraints.ConstraintController;
import app.coroutines.*;
import app.messaging.MessageClient;
import app.naming.NameBuilder;
import app.provider.*;
import app.services.*;
import app.work.*;
import workruntime.WorkRuntime;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();

    /** Keeps a copy of the transaction it got; throws fail instead when set. */
    static class FakeBinder extends Binder {
        /**
         * code and flags keep the last transaction's values; they stay 0 until a transaction
         * arrives.
         */
        int code, flags;
        Parcel data = Parcel.obtain();
        RemoteException fail;

        protected boolean onTransact(int code, Parcel d, Parcel reply, int flags) throws RemoteException {
            if (fail != null) throw fail;
            this.code = code;
            this.flags = flags;
            // The incoming payload is copied into this binder's own parcel and rewound to the
            // start, so the test can read it from the beginning after transact returns.
            data.appendFrom(d, 0, d.dataSize());
            data.setDataPosition(0);
            return true;
        }
    }

    static boolean logged(String tag, String text) {
        // Matches by substring against every entry for the tag, not only the first one.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void run(int kind, Object target, Object arg, Object extra) {
        // Runs the task on the calling thread, so only the work it posts to loopers is deferred.
        new TaskRunnable(kind, target, arg, extra).run();
    }

    private WorkerWrapper wrapper() {
        // The worker's startWork returns a fresh unset future, so the test decides when and how
        // the work completes.
        return new WorkerWrapper(new WorkSpec("work-1", "app.W", 0), new ListenableWorker(ctx, null) {
            public SettableFuture startWork() {
                return new SettableFuture();
            }
        });
    }

    @Test
    public void hpoaStartSessionSendsOneWayBundleAndListener() {
        Activity act = Robolectric.buildActivity(Activity.class).get();
        Bundle b = new Bundle();
        b.putString("k", "v");
        SessionCallback cb = new SessionCallback();
        // Without the gms package the launcher has no connection, and kind 0 throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(0, new HpoaServiceLauncher(act, new Intent()), b, cb));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(act.getPackageManager()).installPackage(gms);
        HpoaServiceLauncher launcher = new HpoaServiceLauncher(act, new Intent());
        FakeBinder remote = new FakeBinder();
        run(0, launcher, b, cb);
        // The connection has no service yet, so nothing reaches the fake binder and its code stays
        // 0.
        assertEquals(0, remote.code);
        launcher.connection.service = new HpoaServiceProxy(remote);
        run(0, launcher, b, cb);
        assertEquals(1, remote.code);
        // Once a service is set, the session start goes out as transaction code 1, sent one-way.
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
        remote.data.enforceInterface("app.services.HpoaService");
        // The payload is the interface token, then 1, then the bundle, then the callback as a
        // strong binder.
        assertEquals(1, remote.data.readInt());
        assertEquals("v", Bundle.CREATOR.createFromParcel(remote.data).getString("k"));
        assertSame(cb, remote.data.readStrongBinder());
    }

    @Test
    public void hsdpPrewarmSendsPackageEntriesAndCallback() {
        HpoaServiceConnection conn = new HpoaServiceConnection(ctx, "HsdpService", new Intent(), null);
        CacheStore store = new CacheStore(ctx, conn);
        FakeBinder remote = new FakeBinder();
        conn.service = new HsdpServiceProxy(remote);
        // Kind 1 sends a prewarm request list through the Hsdp service proxy.
        run(1, store, new ArrayList<>(List.of(new PrewarmRequest("ad1", "a", "b", null))), null);
        assertEquals(IBinder.FLAG_ONEWAY, remote.flags);
        remote.data.enforceInterface("app.services.HsdpService");
        // The payload begins with the caller's package name.
        assertEquals(ctx.getPackageName(), remote.data.readString());
        PrewarmEntry entry = remote.data.createTypedArrayList(PrewarmEntry.CREATOR).get(0);
        assertEquals("ad1", entry.name);
        // Each entry's key is built by NameBuilder from the request's name and its two strings.
        assertEquals(NameBuilder.build("ad1", "a", "b").toString(), entry.key);
        // The callback binder is a CacheHolder that refers back to the same store.
        assertSame(store, ((CacheHolder) remote.data.readStrongBinder()).store);
        remote.fail = new DeadObjectException();
        run(1, store, new ArrayList<>(), null);
        // A DeadObjectException from the transaction is caught and logged under HsdpClientImpl
        // rather than thrown to the caller.
        assertTrue(logged("HsdpClientImpl", "hsdpService is dead"));
    }

    @Test
    public void startsWorkThroughProcessorDelegate() {
        app.config.ConfigProvider extras = new app.config.ConfigProvider();
        // Kind 2 hands the work id and the extras to the processor's delegate unchanged.
        run(2, new WorkProcessor((id, e) -> seen.add(List.of(id, e))), "work-1", extras);
        assertEquals(List.of(List.of("work-1", extras)), seen);
    }

    @Test
    public void forwardsOneAdSdkCall() {
        // Kinds 3, 4 and 5 each forward their arg and extra to the target, e.g. "evt" and {a=b}
        // become "evt{a=b}".
        run(3, (zzz) (e, p) -> seen.add(e + p), "evt", Map.of("a", "b"));
        Bundle b = new Bundle();
        j_2 cb = new j_2() {};
        run(4, (TaggingLibraryJsInterface) (p, c) -> seen.add(p == b && c == cb), b, cb);
        Pair<String, String> pair = Pair.create("k", "v");
        run(5, (zzj) (v, p) -> seen.add(List.of(v, p)), "obj", pair);
        Pair<?, ?>[] pairs = {Pair.create("se", "query_g"), Pair.create("a", "b")};
        // zzv.zze is called directly here with a null second argument; it passes the name and the
        // pair array on to the lambda.
        zzv.zze((e, p) -> seen.add(e + Arrays.asList(p)), null, "sgf", pairs);
        assertEquals(List.of("evt{a=b}", true, List.of("obj", pair), "sgf" + Arrays.asList(pairs)), seen);
    }

    @Test
    public void umpActionTriesHandlersUntilOneReturnsTrue() {
        j0_2[] handlers = new j0_2[3];
        for (int i = 0; i < 3; i++) {
            int n = i;
            // Handler n records n, the action and the params, and only handler 1 reports success.
            handlers[i] = new j0_2() {
                public boolean a(String action, JSONObject params) {
                    seen.add(n + action + params);
                    return n == 1;
                }

                public Executor zza() {
                    // An inline executor runs each handler synchronously, so results can be
                    // checked straight after run.
                    return Runnable::run;
                }
            };
        }
        run(7, "WRITE", "{\"k\":1}", handlers);
        // "WRITE" reaches the handlers as "write". Handler 0 is tried first, handler 1 accepts,
        // and handler 2 is never called.
        assertEquals(List.of("0write{\"k\":1}", "1write{\"k\":1}"), seen);
        assertTrue(logged("UserMessagingPlatform", "Action[write]: {\"k\":1}"));
        run(7, "x", "{bad", handlers);
        run(7, "", null, handlers);
        // Arguments that are not valid JSON, and an empty action name, reach no handler; each is
        // only logged.
        assertEquals(2, seen.size());
        assertTrue(logged("UserMessagingPlatform", "Action[x]: failed to parse args: {bad"));
        assertTrue(logged("UserMessagingPlatform", "empty action name"));
    }

    @Test
    public void consentInfoSuccessPostsListenerAndLoadsFormWhenRequired() {
        // The state posts through a main-looper handler and records "form" when a form load is
        // requested.
        i7_2 state = new i7_2(new Handler(Looper.getMainLooper()), () -> seen.add("form"));
        run(8, state, (OnConsentInfoUpdateSuccessListener) () -> seen.add("listener"),
                new a_2(1, PrivacyOptionsRequirementStatus.REQUIRED, null));
        // With REQUIRED status, the form load happens at once, while the listener is posted and
        // runs only after the main looper is idled.
        assertEquals(List.of("form"), seen);
        idle();
        assertEquals(List.of("form", "listener"), seen);
        run(8, state, (OnConsentInfoUpdateSuccessListener) () -> {},
                new a_2(1, PrivacyOptionsRequirementStatus.NOT_REQUIRED, null));
        // With NOT_REQUIRED status, no form is loaded.
        assertEquals(2, seen.size());
        // A null listener with a null status throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(8, state, null, new a_2(1, null, null)));
    }

    @Test
    public void futureHandOffPassesValueToSourceAndCompletion() throws Exception {
        x_2 source = new x_2(new CompletableValue());
        CompletableValue value = new CompletableValue();
        value.complete("v");
        qh completion = new qh();
        run(9, source, value, completion);
        // Kind 9 passes the completed value "v" both to source.f and to the completion.
        assertEquals("v", ValueResolver.resolve((CompletableValue) source.f));
        assertEquals("v", ValueResolver.resolve(completion));
        x_2 untouched = new x_2(new CompletableValue());
        CompletableValue failed = new CompletableValue();
        IllegalStateException e = new IllegalStateException("E");
        failed.fail(e);
        qh follower = new qh();
        run(9, untouched, failed, follower);
        // A failed value fails the completion with the same exception as the cause of the
        // ExecutionException.
        assertSame(e, assertThrows(ExecutionException.class, () -> ValueResolver.resolve(follower)).getCause());
        // Resolving untouched.f throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ValueResolver.resolve((CompletableValue) untouched.f));
    }

    @Test
    public void contextPropagatingWrapperInstallsAndRestoresContext() {
        li next = new li();
        // Records the context value in place before the task runs, to check later that it is
        // restored.
        li before = yh.c().a.get();
        ad task = new ad(() -> seen.add(yh.c().a.get()));
        TaskRunnable r = new TaskRunnable(10, new kotlin.jvm.internal.z_2(), next, task);
        r.run();
        // While the task runs, next is the installed value.
        assertEquals(List.of(next), seen);
        assertSame(before, yh.c().a.get());
        // toString wraps the task as "propagating=[task]".
        assertEquals("propagating=[" + task + "]", r.toString());
        RuntimeException boom = new RuntimeException();
        assertSame(boom, assertThrows(RuntimeException.class,
                () -> run(10, new kotlin.jvm.internal.z_2(), next, new ad(() -> { throw boom; }))));
        assertSame(before, yh.c().a.get());
        kotlin.jvm.internal.z_2 set = new kotlin.jvm.internal.z_2();
        set.a = "x";
        run(10, set, next, task);
        // When the z_2 target already has a set, the task does not run, so seen keeps one entry.
        assertEquals(1, seen.size());
    }

    @Test
    public void resultDeliveredOnHandlerThread() {
        Handler main = new Handler(Looper.getMainLooper());
        run(11, (ResultCallable) () -> 42, (ResultConsumer) seen::add, main);
        run(11, (ResultCallable) () -> { throw new Exception(); }, (ResultConsumer) seen::add, main);
        // Kind 11 calls the callable at once but posts its result to the handler, so nothing
        // arrives before idling.
        assertTrue(seen.isEmpty());
        idle();
        // A throwing callable delivers null instead of a value.
        assertEquals(Arrays.asList(42, null), seen);
    }

    @Test
    public void workFinishedReportsReschedule() {
        ExecutionListener l = (id, again) -> seen.add(id + again);
        SettableFuture ok = new SettableFuture();
        ok.set(false);
        run(12, l, "work-1", ok);
        SettableFuture failed = new SettableFuture();
        failed.setException(new Exception());
        run(12, l, "work-1", failed);
        Thread.currentThread().interrupt();
        run(12, l, "work-1", new SettableFuture());
        // Kind 12 reports the future's boolean as the reschedule flag. A failed future reports
        // true, and so does an unset future read on an interrupted thread, since get then throws
        // at once.
        assertEquals(List.of("work-1false", "work-1true", "work-1true"), seen);
    }

    @Test
    public void workerStartPipesStartWorkIntoResult() throws Exception {
        SettableFuture pre = new SettableFuture();
        pre.set((Object) null);
        SettableFuture result = new SettableFuture();
        WorkerWrapper w = wrapper();
        run(13, pre, result, w);
        // Kind 13 logs the start once the pre future has succeeded.
        assertTrue(logged(WorkerWrapper.TAG, "Starting work for app.W"));
        assertFalse(result.isDone());
        ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
        ((SettableFuture) w.innerFuture).set(retry);
        // The result future stays pending until the worker's inner future is set, and then holds
        // the same Result.
        assertSame(retry, result.get());
        SettableFuture badPre = new SettableFuture();
        badPre.setException(new Exception("pre"));
        SettableFuture result2 = new SettableFuture();
        run(13, badPre, result2, wrapper());
        // A failed pre future makes the result fail too.
        assertThrows(ExecutionException.class, result2::get);
    }

    @Test
    public void workerResultStoredAndWorkFinished() throws Exception {
        ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
        SettableFuture f = new SettableFuture();
        f.set(retry);
        WorkerWrapper w = wrapper();
        run(14, f, "work-1", w);
        assertSame(retry, w.result);
        // Kind 14 stores the worker's Result and completes the wrapper's future with true.
        assertEquals(true, w.future.get());
        SettableFuture none = new SettableFuture();
        none.set((Object) null);
        WorkerWrapper w2 = wrapper();
        run(14, none, "work-1", w2);
        // A null Result is replaced by a Failure and logged with the worker class name.
        assertTrue(w2.result instanceof ListenableWorker.Result.Failure);
        assertTrue(logged(WorkerWrapper.TAG, "app.W returned a null result"));
        SettableFuture cancelled = new SettableFuture();
        cancelled.cancel(true);
        run(14, cancelled, "work-1", w2);
        // A cancelled future is logged by work id.
        assertTrue(logged(WorkerWrapper.TAG, "work-1 was cancelled"));
    }

    @Test
    public void constraintProxyUpdateTogglesProxies() throws Exception {
        ConstraintProxyUpdateReceiver receiver = new ConstraintProxyUpdateReceiver();
        String update = "androidx.work.impl.background.systemalarm.UpdateProxies";
        ctx.registerReceiver(receiver, new IntentFilter(update), Context.RECEIVER_NOT_EXPORTED);
        ctx.sendBroadcast(new Intent(update).putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
                .putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true));
        idle();
        // An empty task is submitted and awaited, so the toggling work queued ahead of it on the
        // task executor has run.
        WorkRuntime.getInstance(ctx).taskExecutor.submit(() -> {}).get();
        Class<?>[] proxies = {ConstraintProxy.BatteryNotLowProxy.class, ConstraintProxy.NetworkStateProxy.class,
                ConstraintProxy.BatteryChargingProxy.class, ConstraintProxy.StorageNotLowProxy.class};
        for (int i = 0; i < 4; i++) {
            // 1 and 2 are PackageManager's enabled and disabled states: the two requested proxies
            // end up enabled and the other two disabled.
            assertEquals(i < 2 ? 1 : 2, ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, proxies[i])));
        }
        // The receiver finishes its asynchronous pending result once the update is done.
        assertTrue(shadowOf(shadowOf(receiver).getOriginalPendingResult()).getFuture().isDone());
    }

    @Test
    public void messageHandledAckSentAndLatchReleasedOnReply() throws Exception {
        // The fake service records the message's what and data bundle, then replies with arg1
        // echoed so the client can match the reply.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> {
            seen.add(m.what);
            seen.add(m.getData().getBundle("data").toString());
            try {
                m.replyTo.send(Message.obtain(null, 0, m.arg1, 0));
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "Messaging"), service.getBinder());
        CountDownLatch latch = new CountDownLatch(1);
        int id = MessageClient.getInstance(ctx).nextRequestId;
        run(16, ctx, new CloudMessage(new Intent().putExtra("google.message_id", "m1").putExtra("google.product_id", 7)), latch);
        // Sending the acknowledgement consumes exactly one request id.
        assertEquals(id + 1, MessageClient.getInstance(ctx).nextRequestId);
        assertEquals(1, latch.getCount());
        idle();
        // The latch is released only when the reply is handled on the main looper.
        assertEquals(0, latch.getCount());
        assertEquals(2, seen.get(0));
        String d = seen.get(1).toString();
        // The acknowledgement is what 2, and its data carries the message id, the product id and
        // supports_message_handled=true.
        assertTrue(d.contains("id=m1") && d.contains("product_id=7") && d.contains("supports_message_handled=true"));
        CountDownLatch none = new CountDownLatch(1);
        run(16, ctx, new CloudMessage(new Intent()), none);
        // A message with no id releases the latch at once and consumes no request id.
        assertEquals(0, none.getCount());
        assertEquals(id + 1, MessageClient.getInstance(ctx).nextRequestId);
    }

    @Test
    public void tracksConstrainedWorkSpec() {
        WorkDatabase db = WorkRuntime.getInstance(ctx).database;
        // Two rows are inserted: w1 with 1 in the last column and w0 with 0.
        db.compileStatement("INSERT INTO WorkSpec VALUES ('w1', 'app.W', 1), ('w0', 'app.W', 0)").executeInsert();
        ConstraintController c = new ConstraintController(specs -> seen.add(new ArrayList<>(specs)));
        run(17, db, "w0", c);
        run(-1, db, "w9", c);
        // w0, and the unknown id w9 run with kind -1, add nothing to the tracked specs and trigger
        // no callback.
        assertTrue(seen.isEmpty());
        run(17, db, "w1", c);
        WorkSpec spec = c.specsById.get("w1");
        assertEquals("app.W", spec.workerClassName);
        assertEquals(List.of(spec), new ArrayList<>(c.trackedSpecs));
        // Tracking w1 stores its spec by id and reports the tracked list once to the callback.
        assertEquals(List.of(List.of(spec)), seen);
    }
}
