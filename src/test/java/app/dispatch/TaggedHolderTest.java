/*
 * Tests TaggedHolder and related holders, where the int tag passed with a payload selects the
 * behavior. The tests cover context and provider lookups, Games calls captured by RecordingApi,
 * binder transactions, JSON writers, a versioned state cell, task and coroutine relays, callback
 * relays and reflective construction. The Remote binder lets a test read what a client wrote into
 * the parcel and choose whether the reply carries an exception. Tests that add task listeners idle
 * the main looper before asserting, and the static qm flags some tests turn on are reset after
 * each test.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.util.JsonWriter;
import android.view.View;
import androidx.core.view.s_2;
import app.appset.AppSetIdFetcher;
import app.async.*;
import app.auth.*;
import app.auth.service.TaskCallbackBinder;
import app.callbacks.AdsComponentModule;
import app.games.SnapshotData;
import app.json.ViewBounds;
import app.parcel.CompoundResponse;
import app.remote.*;
import app.state.*;
import app.storage.EventStoreHelper;
import app.webkit.compat.DelegatingProviderFactory;
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.games.*;
import com.google.android.gms.games.internal.*;
import com.google.android.gms.games.snapshot.*;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.kg1;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.rd0;
import com.google.android.gms.internal.games_v2.*;
import com.google.android.gms.tasks.*;
import java.io.*;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import u3.AuthRequest;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Service binder: records code and callback binder; body reads the rest. */
    static final class Remote extends Binder {
        final Consumer<Parcel> body;
        int code;
        IBinder callback;
        boolean fail;

        Remote(Consumer<Parcel> body) {
            this.body = body;
        }

        /**
         * Checks the svc interface token, then reads the callback binder. The body consumes the
         * fields that follow, and fail decides whether the reply carries a SecurityException or no
         * exception.
         */
        @Override
        protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
            code = c;
            data.enforceInterface("svc");
            callback = data.readStrongBinder();
            body.accept(data);
            if (fail) reply.writeException(new SecurityException());
            else reply.writeNoException();
            return true;
        }
    }

    private final TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
    private final List<Object> got = new ArrayList<>();

    /**
     * qm.wb and qm.xb are static, so values set by the webview tests would carry into later tests
     * without this reset.
     */
    @After
    public void resetFlags() {
        qm.wb.value = false;
        qm.xb.value = 0;
    }

    private static void idle() {
        // Runs pending main-looper work, which is where the tasks' completion listeners run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void contextProviderGivesContext() {
        TaggedHolder holder = new TaggedHolder(ctx, 0);
        assertSame(ctx, holder.get());
        // Tag 16 applied to the context holder yields the package name.
        assertEquals(ctx.getPackageName(), new DelegatingProviderFactory(holder, 16).get());
    }

    @Test
    public void eventStoreHelperMadePerCall() {
        // tagged2 builds a new EventStoreHelper on each get. Opening it shows the database name
        // and schema version.
        TaggedHolder tagged2 = new AdsComponentModule(ctx).buildComponent().tagged2;
        EventStoreHelper a = (EventStoreHelper) tagged2.get();
        assertNotSame(a, tagged2.get());
        assertEquals("com.google.android.datatransport.events", a.getDatabaseName());
        assertEquals(EventStoreHelper.SCHEMA_VERSION, a.getReadableDatabase().getVersion());
    }

    @Test
    public void delegatedApiCallReturnsSameTask() throws Exception {
        RecordingApi api = RecordingApi.create();
        Task<Object> task = Tasks.forResult("x");
        // Tag 10 hands the api to the j_2 lambda and returns the lambda's task unchanged.
        assertSame(task, new TaggedHolder((j_2) g -> g == api ? task : null, 10).a(api));
    }

    @Test
    public void snapshotCommitWritesContents() throws Exception {
        SnapshotData data = new SnapshotData(new byte[] {1});
        SnapshotContents contents = new SnapshotContents(data);
        RecordingApi api = RecordingApi.create();
        // Tag 5 with a Snapshot issues a call whose zaa is 6723. Running it commits the contents'
        // data through games, closes the contents and completes the source with null.
        Task<?> task = new TaggedHolder((Snapshot) () -> contents, 5).a(api);
        assertSame(api.task, task);
        assertEquals(6723, api.call.zaa());
        zzao games = new zzao();
        api.run(new zzai(games), tcs);
        assertSame(data, games.committed);
        assertTrue(contents.isClosed() && tcs.getTask().isSuccessful());
        assertNull(tcs.getTask().getResult());
    }

    @Test
    public void playerCompareIntent() throws Exception {
        Player player = new Player() {};
        RecordingApi api = RecordingApi.create();
        // Tag 12 produces a compare intent whose player extra is a PlayerEntity wrapping the
        // player. The extras use PlayerEntity's class loader.
        new DelegatingProviderFactory(player, 12).a(api);
        assertEquals(6713, api.call.zaa());
        api.run(new zzai(new zzao()), tcs);
        Intent intent = (Intent) tcs.getTask().getResult();
        assertSame(player, ((PlayerEntity) intent.getParcelableExtra("player")).player);
        assertSame(PlayerEntity.class.getClassLoader(), intent.getExtras().getClassLoader());
    }

    @Test
    public void gamesBinderRequest() throws Exception {
        Remote remote = new Remote(p -> got.add(p.readString()));
        b1_2 request = new b1_2();
        // Tag 14 sends transaction 2. Its callback binder is a z0_2 holding the request and tcs,
        // and one string follows it in the parcel.
        new TaggedHolder(request, 14).accept(new f1_2(new f_2(remote, "svc")), tcs);
        assertEquals(2, remote.code);
        assertSame(request, ((z0_2) remote.callback).a);
        assertSame(tcs, ((z0_2) remote.callback).b);
        assertEquals(List.of("unusedServerClientId"), got);
    }

    @Test
    public void snapshotById() throws Exception {
        RecordingApi api = RecordingApi.create();
        // With SnapshotMetadata the call's zaa is 6724, and running it invokes zzO on the client
        // with tcs and the snapshot id.
        new DelegatingProviderFactory((SnapshotMetadata) () -> "snap-1", 5).a(api);
        assertEquals(6724, api.call.zaa());
        zzai client = new zzai(null);
        api.run(client, tcs);
        assertEquals(Arrays.asList("zzO", tcs, "snap-1"), client.calls);
    }

    private static CompoundResponse response() {
        // Sets only the text field, which is the field the binder body reads back.
        return new CompoundResponse(null, null, null, null, null, null, null, null, null, "hi", null);
    }

    @Test
    public void compoundResponseOverRawBinder() throws Exception {
        Remote remote = new Remote(p -> {
            got.add(p.readInt());
            got.add(CompoundResponse.CREATOR.createFromParcel(p).text);
        });
        // Tag 17 sends transaction 1 with a TaskCallbackBinder of kind 0, then an int 1 and the
        // parceled response. When fail is set, the reply's SecurityException is rethrown to the
        // caller.
        new TaggedHolder(response(), 17).accept(new RemoteServiceClient(new RemoteService(remote, "svc")), tcs);
        assertEquals(1, remote.code);
        assertEquals(0, ((TaskCallbackBinder) remote.callback).kind);
        assertEquals(Arrays.asList(1, "hi"), got);
        remote.fail = true;
        assertThrows(SecurityException.class, () -> new TaggedHolder(response(), 17)
                .accept(new RemoteServiceClient(new RemoteService(remote, "svc")), tcs));
    }

    @Test
    public void authRequestSent() throws Exception {
        Remote remote = new Remote(p -> {
            got.add(p.readInt());
            got.add(AuthRequest.CREATOR.createFromParcel(p).sessionText);
        });
        AuthClient client = new AuthClient(new AuthService(remote, "svc"));
        // The auth request uses the same layout but with callback kind 1. A null request throws
        // before any transaction, so code stays 0.
        new TaggedHolder(new AuthRequest(null, null, "s", true, 2, null, null), 5).accept(client, tcs);
        assertEquals(1, remote.code);
        assertEquals(1, ((TaskCallbackBinder) remote.callback).kind);
        assertEquals(Arrays.asList(1, "s"), got);
        remote.code = 0;
        assertThrows(NullPointerException.class, () -> new TaggedHolder(null, 5).accept(client, tcs));
        assertEquals(0, remote.code);
    }

    private static String bodyJson(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // Tag 5 with a byte array writes a params object describing the body.
        new TaggedHolder(body, 5).b(writer);
        writer.endObject().flush();
        return out.toString();
    }

    @Test
    public void requestBodyJson() throws Exception {
        // Base64Utils.encode uses Base64.DEFAULT, which ends the text with a newline.
        assertEquals("{\"params\":{\"body\":\"AQID\\n\",\"bodylength\":3}}", bodyJson(new byte[] {1, 2, 3}));
        // Somewhere between 3 and 10000 bytes, the inline body is replaced by bodydigest, the
        // zzf.zzg digest of the Base64 text. bodylength still gives the byte count.
        byte[] big = new byte[10000];
        assertEquals("{\"params\":{\"bodydigest\":\"" + zzf.zzg(Base64Utils.encode(big))
                + "\",\"bodylength\":10000}}", bodyJson(big));
    }

    @Test
    public void viewBoundsJson() {
        View view = new View(ctx);
        view.layout(0, 0, 30, 20); // detached: on-screen position 0,0
        // describeView returns the view's bounds, or all zeros for a null view.
        TaggedHolder holder = new TaggedHolder(24);
        assertEquals(ViewBounds.toJson(0, 0, 30, 20).toString(), holder.describeView(view).toString());
        assertEquals(ViewBounds.toJson(0, 0, 0, 0).toString(), holder.describeView(null).toString());
    }

    @Test
    public void adEventRelayedOnce() {
        pb event = new pb();
        // Tag 5 with an i10 hands the event to it exactly once.
        new TaggedHolder((i10) got::add, 5).d(event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void versionedStateCell() {
        TaggedHolder holder = new TaggedHolder(28);
        assertSame(UninitializedState.instance, holder.getState());
        State v1 = new DataState(1), v2 = new DataState(2), closed = new ClosedState();
        // The tag-28 cell accepts only newer versions. An equal version 1 and a lower version 0
        // are ignored, which leaves v1 in place. Once the cell is closed, later data is dropped.
        for (State st : new State[] {v1, new DataState(1), new DataState(0)}) holder.updateState(st);
        assertSame(v1, holder.getState());
        holder.updateState(v2);
        assertSame(v2, holder.getState());
        holder.updateState(closed);
        holder.updateState(new DataState(9));
        assertSame(closed, holder.getState());
    }

    @Test
    public void failedStateReplacedUnknownStateKept() {
        TaggedHolder holder = new TaggedHolder(28);
        // A failed state gives way to the next state. A State subclass the cell does not recognize
        // is kept, later data is ignored, and No branch matched is logged.
        holder.updateState(new FailedState(5));
        State odd = new State(3) {};
        holder.updateState(odd);
        holder.updateState(new DataState(9));
        assertSame(odd, holder.getState());
        assertTrue(logged("No branch matched"));
    }

    @Test
    public void uploadBodyChannel() throws Exception {
        File file = File.createTempFile("body", null);
        Files.write(file.toPath(), "abc".getBytes());
        // g opens a FileChannel on the file; once the file is deleted it throws
        // FileNotFoundException.
        try (FileChannel channel = new TaggedHolder(file, 5).g()) {
            assertEquals(3, channel.size());
        }
        file.delete();
        assertThrows(FileNotFoundException.class, () -> new TaggedHolder(file, 5).g());
    }

    public abstract static class Abstract {
    }

    public static class Throwing {
        public Throwing() { throw new IllegalStateException(); }
    }

    @Test
    public void reflectiveConstruction() throws Exception {
        // construct calls the no-argument constructor. Failing to instantiate an abstract class
        // and an exception thrown by the constructor both surface as RuntimeException, and the
        // latter keeps the thrown exception as its cause.
        Object built = new TaggedHolder(StringBuilder.class.getDeclaredConstructor(), 5).construct();
        assertEquals("", ((StringBuilder) built).toString());
        assertThrows(RuntimeException.class,
                () -> new TaggedHolder(Abstract.class.getDeclaredConstructor(), 5).construct());
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new TaggedHolder(Throwing.class.getDeclaredConstructor(), 5).construct());
        assertTrue(e.getCause() instanceof IllegalStateException);
    }

    private zzap signalHost(int[] retries) {
        // Each ping is recorded in got as the event, a colon and the first parameter's value. zzw
        // counts retries.
        return new zzap((event, params) -> got.add(event + ":" + params[0].second), null) {
            public void zzw() { retries[0]++; }
        };
    }

    @Test
    public void webviewInitSuccessPingsAndMarks() {
        // With qm.wb on, a success pings sgs with query_g and sets zzM to true.
        qm.wb.value = true;
        zzap host = signalHost(new int[1]);
        new TaggedHolder(host, 8).zzb_4(new zzbc());
        assertEquals(List.of("sgs:query_g"), got);
        assertTrue(host.zzM().get());
    }

    @Test
    public void webviewInitFailureRetriesUnderLimit() {
        qm.wb.value = true;
        // With a limit of 3, four failures cause three retries, and the first ping is sgf carrying
        // the error message.
        qm.xb.value = 3;
        int[] retries = new int[1];
        TaggedHolder holder = new TaggedHolder(signalHost(retries), 8);
        for (int i = 0; i < 4; i++) {
            holder.o(new Exception("boom"));
        }
        assertEquals(3, retries[0]);
        assertEquals("sgf:boom", got.get(0));
    }

    @Test
    public void resultRelayUnderHostLock() {
        // With an rd0, success arrives as a cg of kind 19 holding the result, and failure as a kg1
        // of kind 8 holding the message.
        TaggedHolder holder = new TaggedHolder((rd0) got::add, 5);
        zzbc result = new zzbc();
        holder.zzb_4(result);
        holder.o(new Exception("bad"));
        cg done = (cg) got.get(0);
        kg1 failed = (kg1) got.get(1);
        assertTrue(done.a == result && done.kind == 19 && failed.a.equals("bad") && failed.kind == 8);
    }

    private Object suspendedOutcome(Task<Object> task) {
        Object[] out = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { out[0] = result; }
        };
        // Tag 4 resumes the caller with the value. For a failed task it resumes with a
        // Result.Failure holding the exception, and for a canceled task with a
        // CancellationException.
        task.addOnCompleteListener(new TaggedHolder(4, null, new SuspendedTask<>(caller)));
        idle();
        return out[0];
    }

    @Test
    public void taskResumesSuspendedCaller() {
        assertEquals("v", suspendedOutcome(Tasks.forResult("v")));
        Exception e = new Exception("x");
        assertSame(e, ((Result.Failure) suspendedOutcome(Tasks.forException(e))).exception);
        assertTrue(((Result.Failure) suspendedOutcome(Tasks.forCanceled())).exception instanceof CancellationException);
    }

    @Test
    public void taskOutcomeRelayedToSource() {
        // u_2 copies a finished task's result or exception into its completion source.
        Tasks.forResult((Object) "r").addOnCompleteListener(new TaggedHolder(new u_2<>(tcs), 5));
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        Exception e = new Exception("x");
        Tasks.forException(e).addOnCompleteListener(new TaggedHolder(new u_2<>(failed), 5));
        idle();
        assertEquals("r", tcs.getTask().getResult());
        assertSame(e, failed.getTask().getException());
    }

    @Test
    public void hsdpEventsRelayed() {
        IHsdpServiceCallback callback = new IHsdpServiceCallback() {
            public void onShown(Bundle b) { got.add("shown"); }
            public void onDismissed(Bundle b) throws RemoteException { throw new RemoteException(); }
            public void onError(Bundle b) { got.add("error"); }
            public IBinder asBinder() { return null; }
        };
        // Each callback event is forwarded. A RemoteException from onDismissed is logged rather
        // than thrown, and a null callback does not throw.
        TaggedHolder holder = new TaggedHolder(callback, 5);
        holder.onShown(null);
        holder.onDismissed(null);
        holder.onError(null);
        assertEquals(List.of("shown", "error"), got);
        assertTrue(logged("RemoteException in onDismissed"));
        new TaggedHolder(null, 5).onShown(null);
    }

    private static Task<?> appSetId(int status) {
        // Tag 0 with an AppSetIdFetcher recovers from statuses 17 and 43003 by switching to the
        // fallback task. It maps 43000 and 15 to fixed messages, and passes other codes, such as
        // 8, through as ApiException.
        Task<?> task = ((Task) Tasks.forException(new ApiException(new Status(status))))
                .continueWithTask(new TaggedHolder(new AppSetIdFetcher(() -> Tasks.forResult("fallback")), 0));
        idle();
        return task;
    }

    @Test
    public void appSetIdErrorMapping() {
        assertEquals("fallback", appSetId(17).getResult());
        assertEquals("fallback", appSetId(43003).getResult());
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                appSetId(43000).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                appSetId(15).getException().getMessage());
        assertEquals(8, ((ApiException) appSetId(8).getException()).getStatusCode());
    }

    @Test
    public void callHolderSequence() {
        y_2 call = new y_2("arg", tcs);
        // Tag 5 on a y_2 returns the task of its source and leaves c at 0.
        assertSame(tcs.getTask(), new TaggedHolder(call, 5).zza());
        assertEquals(0, call.c);
    }

    @Test
    public void keyboardControllerHolder() {
        View view = new View(ctx);
        // The view constructor tags the holder 3. On SDK 35 it holds an s_2 for the view, and on
        // SDK 29 a DelegatingProviderFactory of kind 3 around the view. SDK_INT is set back to 35
        // before the assert.
        TaggedHolder holder = new TaggedHolder(view);
        assertEquals(3, holder.getKind());
        assertSame(view, ((s_2) holder.payload).c);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DelegatingProviderFactory old = (DelegatingProviderFactory) new TaggedHolder(view).payload;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertTrue(old.kind == 3 && old.delegate == view);
    }

    @Test
    public void payloadsOnlyHeld() {
        AsyncWork work = new AsyncWork() {};
        // These constructors only store their payload, except that tag 7 with no payload creates a
        // ConcurrentHashMap.
        assertSame(work, new TaggedHolder(work).payload);
        assertNull(new TaggedHolder(29, false).payload);
        assertTrue(new TaggedHolder(7).payload instanceof ConcurrentHashMap);
    }
}
