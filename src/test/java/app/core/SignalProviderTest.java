/*
 * Tests SignalProvider, whose constructor overloads and int kind each set up a separate job. The
 * jobs are: copying a compat notification builder, holding app-wide components, deleting
 * work-progress rows, relaying full-screen shim callbacks, storing and parsing consent values,
 * building factories, sending auth requests, writing JSON, and running one-time initialization.
 * The generic first-to-fourth slots hold different things for each job, so the tests read them by
 * cast. All tests run against the real Robolectric application, its default preferences and the
 * cmp preferences, and these keep state across calls within a test.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.JsonWriter;

import androidx.core.app.l_2;
import androidx.core.app.r_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.consent_sdk.*;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.play.core.hsdp.service.HsdpShimActivity;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.EmailAuthCredential;

import java.io.StringWriter;
import java.net.URL;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import workruntime.WorkRuntime;

import a2.ConfigProvider;
import app.dispatch.Provider;
import app.webkit.compat.DelegatingProviderFactory;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.SendChannel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences cmpPrefs = app.getSharedPreferences("cmp", 0);
    /**
     * Reads and writes the cmp preferences. It is shared by handler() and the parse tests, so
     * anything written through it is visible to asserts on cmpPrefs.
     */
    private final h cmp = new h(cmpPrefs);
    private final List<Object> seen = new ArrayList<>();
    /**
     * Appends whatever it receives to seen, so the auth and actor tests can inspect what reached
     * the callback.
     */
    private final i2 cb = seen::add;

    /**
     * Builds a consent handler whose executor runs each task on the calling thread before execute
     * returns, so writes are done by the time a call returns.
     */
    private SignalProvider handler() {
        return new SignalProvider(app, cmp, new w3_2(app), (Executor) Runnable::run, 0);
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private HsdpShimActivity shim() {
        return Robolectric.buildActivity(HsdpShimActivity.class).create().get();
    }

    /**
     * Puts the given status in a. The other fields feed the parse tests: c and d come back as the
     * form and id, f becomes the stored_info set, g carries one stored IABTCF_gdprApplies write,
     * and h ends up in the d0 store.
     */
    private static v12 response(int status) {
        v12 r = new v12();
        r.a = status;
        r.b = 2;
        r.c = "form";
        r.d = "id";
        r.f = List.of("x");
        r.g = List.of(new b0("{\"IABTCF_gdprApplies\":1}", 2));
        r.h = "s";
        return r;
    }

    /**
     * A continuation that ignores its result, so runIfNeeded can be driven straight from the test
     * thread.
     */
    private static final Continuation<Unit> DONE = new Continuation<>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void copiesCompatBuilderIntoPlatformNotification() {
        r_2 src = new r_2(app, "ch");
        src.s.flags = Notification.FLAG_AUTO_CANCEL;
        src.e = "T";
        l_2 go = new l_2(android.R.drawable.star_on, "Go",
                PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        // The same action goes into both b and d. The asserts below find it in the platform
        // actions and in the car extension's invisible_actions bundle.
        src.b.add(go);
        src.d.add(go);
        SignalProvider sp = new SignalProvider(src);
        Notification n = ((Notification.Builder) sp.second).build();
        assertEquals("ch", n.getChannelId());
        assertNotEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals("Go", n.actions[0].title.toString());
        // The copied action carries the allowGeneratedReplies extra set to true.
        assertTrue(n.actions[0].getExtras().getBoolean("android.support.allowGeneratedReplies"));
        Bundle car = ((Bundle) sp.fourth).getBundle("android.car.EXTENSIONS");
        assertEquals("Go", car.getBundle("invisible_actions").getBundle("0").getCharSequence("title").toString());
    }

    @Test
    public void getInstanceBuildsOneHolderOfAppComponents() {
        // Clearing the static instance makes getInstance build afresh. The second call passes the
        // bare Application and still gets the same object back.
        SignalProvider.instance = null;
        SignalProvider sp = SignalProvider.getInstance(new ContextWrapper(app), new d2.a_2());
        assertSame(sp, SignalProvider.getInstance(app, new d2.a_2()));
        assertTrue(sp.first instanceof a_2 && sp.second instanceof b_2 && sp.third instanceof e_2 && sp.fourth instanceof f_2);
        // The ContextWrapper passed in is not what is kept; the holder in fourth refers to the
        // application itself.
        assertSame(app, ((a_2) sp.fourth).a);
    }

    @Test
    public void runStatementDeletesOneProgressRowInTransaction() {
        WorkDatabase_Impl db = (WorkDatabase_Impl) WorkRuntime.getInstance(app).database;
        // Two WorkProgress rows are seeded through the real WorkManager database.
        db.compileStatement("INSERT INTO WorkProgress VALUES ('w1', x'00'), ('w2', x'00')").executeInsert();
        SignalProvider sp = new SignalProvider(db);
        String ids = "SELECT group_concat(work_spec_id) FROM WorkProgress";
        // A null id deletes nothing, while a real id removes only its own row.
        sp.runStatement(null);
        assertEquals("w1,w2", db.compileStatement(ids).simpleQueryForString());
        sp.runStatement("w1");
        assertEquals("w2", db.compileStatement(ids).simpleQueryForString());
    }

    @Test
    public void shimCallbackFinishesOnDismissAfterShownOrRedirect() {
        HsdpShimActivity act = shim(), redirected = shim();
        SignalProvider sp = new SignalProvider(act, "t", "a", new HashMap<>());
        // A dismissal before onShown leaves the activity running, and a dismissal after onShown
        // finishes it. A dldpRedirect extra finishes it even without onShown.
        sp.onDismissed(new Bundle());
        assertFalse(act.isFinishing());
        sp.onShown(new Bundle());
        sp.onDismissed(new Bundle());
        assertTrue(act.isFinishing());
        Bundle redirect = new Bundle();
        redirect.putBoolean("dldpRedirect", true);
        new SignalProvider(redirected, "t", "a", new HashMap<>()).onDismissed(redirect);
        assertTrue(redirected.isFinishing());
    }

    @Test
    public void shimErrorStartsFallbackForResultAndFinishes() {
        HsdpShimActivity act = shim();
        // The activity's b flag is set first so the test can check that onError clears it.
        act.b = true;
        new SignalProvider(act, "t", "a", new HashMap<>()).onError(new Bundle());
        // The fallback activity is started for result with request code 0, and then the shim
        // finishes.
        assertEquals(0, shadowOf(act).getNextStartedActivityForResult().requestCode);
        assertFalse(act.b);
        assertTrue(act.isFinishing());
    }

    @Test
    public void consentWriteStoresKeysAndSetsFirebaseConsent() throws Exception {
        SignalProvider sp = handler();
        // The write returns true. It stores each key in the default preferences and records the
        // key names in cmp's written_values set. An ad-storage purpose status of 1 also grants
        // AD_STORAGE consent in Firebase Analytics.
        assertTrue(sp.a("write", new JSONObject("{\"IABTCF_gdprApplies\":1,\"UMP_CoMoAdStoragePurposeConsentStatus\":1}")));
        assertEquals(1, prefs().getInt("UMP_CoMoAdStoragePurposeConsentStatus", 0));
        assertTrue(cmpPrefs.getStringSet("written_values", Set.of()).contains("IABTCF_gdprApplies"));
        assertEquals(FirebaseAnalytics.ConsentStatus.GRANTED,
                FirebaseAnalytics.getInstance(app).consent.get(FirebaseAnalytics.ConsentType.AD_STORAGE));
    }

    @Test
    public void consentClearRemovesKeysAndUnknownActionIsRefused() throws Exception {
        SignalProvider sp = handler();
        sp.a("write", new JSONObject("{\"IABTCF_gdprApplies\":1}"));
        // The clear action takes a keys array, and the empty name in it does not stop the real key
        // from being removed. An unknown action returns false.
        assertTrue(sp.a("clear", new JSONObject("{\"keys\":[\"IABTCF_gdprApplies\",\"\"]}")));
        assertFalse(prefs().contains("IABTCF_gdprApplies"));
        assertFalse(sp.a("x", new JSONObject()));
    }

    @Test
    public void parseResponseReturnsInfoAndQueuesStoredWrite() {
        List<Runnable> queued = new ArrayList<>();
        d0 store = new d0();
        // Queued tasks are collected instead of run, so the stored write is checked only after the
        // first queued task is run by hand.
        SignalProvider sp = new SignalProvider(new u0_2(queued::add), handler(), cmp, store, 11);
        // Status 6 yields info with a of 1 and REQUIRED privacy options. It also clears
        // is_pub_misconfigured, saves f as stored_info and puts h in the store.
        var info = sp.parseResponse(response(6));
        assertEquals(List.of(1, PrivacyOptionsRequirementStatus.REQUIRED, "id", "form"), List.of(info.a, info.b, info.c.a, info.c.b));
        assertFalse(cmpPrefs.getBoolean("is_pub_misconfigured", true));
        assertEquals(Set.of("x"), cmpPrefs.getStringSet("stored_info", null));
        assertEquals("s", store.a.get());
        queued.get(0).run();
        assertEquals(1, prefs().getInt("IABTCF_gdprApplies", 0));
    }

    @Test
    public void parseResponseRejectsMisconfigurationAndZeroStatus() {
        SignalProvider sp = new SignalProvider(new u0_2(r -> {}), handler(), cmp, new d0(), 11);
        // Status 8 throws q1_2 with code 3 and marks the publisher as misconfigured in the cmp
        // preferences.
        q1_2 e = assertThrows(q1_2.class, () -> sp.parseResponse(response(8)));
        assertEquals(3, e.a);
        assertEquals("Publisher misconfiguration: null", e.getMessage());
        assertTrue(cmpPrefs.getBoolean("is_pub_misconfigured", false));
        // Status 0 ends in a NullPointerException rather than a result.
        assertThrows(NullPointerException.class, () -> sp.parseResponse(response(0)));
    }

    @Test
    public void zzbBuildsParserForKind7AndConsentManagerOtherwise() {
        u0_2 ex = new u0_2(Runnable::run);
        SignalProvider h = handler();
        d0 store = new d0();
        // Kind 7, given wrapped values, builds a new SignalProvider of kind 11 whose slots hold
        // the unwrapped executor, handler, cmp and store, in that order.
        SignalProvider p = (SignalProvider) new SignalProvider(new f7_2(ex), new g_2(h), new f7_2(cmp), new f7_2(store), 7).zzb();
        assertEquals(11, p.kind);
        assertEquals(List.of(ex, h, cmp, store), Arrays.asList(p.first, p.second, p.third, p.fourth));
        i7_2 state = new i7_2(new Handler(Looper.getMainLooper()), () -> {});
        q_2 q = new q_2();
        // Kind 0 builds a c3 instead, taking the four wrapped values in the same order.
        c3 m = (c3) new SignalProvider(new f7_2(cmp), new d40(state), new f7_2(q), new f7_2(store), 0).zzb();
        assertEquals(List.of(cmp, state, q, store), Arrays.asList(m.a, m.b, m.c, m.d));
    }

    @Test
    public void authTokenSendsEmailCredential() {
        // The client keeps its last request and callback in public fields, which is how the test
        // sees what p sent.
        c1_2 client = new c1_2(null, 0);
        EmailAuthCredential cred = new EmailAuthCredential();
        // Given a credential, p sends a v3_2 with the credential, the token and v, and passes cb
        // as the callback.
        new SignalProvider(client, cred, "v", cb).p(new zzalh("tok"));
        v3_2 req = (v3_2) client.lastRequest;
        assertEquals(List.of(cred, "tok", "v", cb), List.of(req.a, req.b, req.c, client.lastCallback));
    }

    @Test
    public void authTokenPostsMfaWithdraw() {
        y0_2 exec = new y0_2();
        // With two strings and a real endpoint, p posts to the mfaEnrollment withdraw URL built
        // from the host and key k.
        SignalProvider sp = new SignalProvider(new c1_2(new u2_2(new yi("https://h", exec), "k"), 0), "s1", "s2", cb);
        sp.p(new zzalh("tok"));
        // q2.lastPost keeps the last post's arguments: the URL at 0, the request at 1, the wrapped
        // callback at 2 and the executor at 4.
        assertEquals("https://h/accounts/mfaEnrollment:withdraw?key=k", q2.lastPost[0]);
        t3_2 req = (t3_2) q2.lastPost[1];
        assertEquals(List.of(2, "tok", "s1", "s2"), List.of(req.a, req.b, req.c, req.d));
        wv0 w = (wv0) q2.lastPost[2];
        // The wrapper pairs kind 21 with the provider and cb.
        assertEquals(List.of(21, sp, cb), List.of(w.kind, w.a, w.b));
        assertSame(exec, q2.lastPost[4]);
    }

    @Test
    public void authErrorReachesCallbackAsStatus() {
        // zza_3 turns an error code string into a Status whose message is that string, and hands
        // the Status to cb.
        new SignalProvider(new c1_2(null, 0), "s1", "s2", cb).zza_3("ERROR_X");
        assertEquals("ERROR_X", ((Status) seen.get(0)).getStatusMessage());
    }

    @Test
    public void writesRequestRecordAsJson() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.beginObject();
        // b writes into an object that is already open, so the test opens and closes it around the
        // call. The URI ends up under params.firstline.uri.
        new SignalProvider("https://u", "GET", Map.of(), new byte[0], 0).b(w);
        w.endObject();
        w.close();
        JSONObject line = new JSONObject(out.toString()).getJSONObject("params").getJSONObject("firstline");
        assertEquals("https://u", line.getString("uri"));
    }

    @Test
    public void factoryGetBuildsNewInstanceFromResolvedProviders() {
        Executor ex = Runnable::run;
        f3.EventStore store = new f3.EventStore() {};
        ConfigProvider sched = new ConfigProvider(0, null, null, null);
        Provider st = () -> store;
        // Kind 21 acts as a factory. Each get builds a new kind-20 SignalProvider from what the
        // providers return, and sched goes in unchanged.
        SignalProvider f = new SignalProvider((Provider) () -> ex, st, sched, st, 21);
        SignalProvider a = (SignalProvider) f.get();
        assertNotSame(a, f.get());
        assertEquals(20, a.kind);
        assertEquals(List.of(ex, store, sched, store), Arrays.asList(a.first, a.second, a.third, a.fourth));
    }

    @Test
    public void runIfNeededInitializesOnceAndRetriesAfterFailure() {
        AtomicInteger runs = new AtomicInteger();
        q0.f0_2 store = new q0.f0_2("v");
        // Throws on the first run only; later runs append an exclamation mark to the stored value.
        Function1<Object, Object> task = v -> {
            if (runs.incrementAndGet() == 1) throw new IllegalStateException("first");
            return v + "!";
        };
        SignalProvider sp = new SignalProvider(store, List.of(task));
        // A failed run leaves the deferred in second incomplete, so the next call retries. Once
        // that succeeds, the third call does not run the task again, which leaves the count at 2.
        assertThrows(IllegalStateException.class, () -> sp.runIfNeeded(DONE));
        assertFalse(((CompletableDeferred<?>) sp.second).isCompleted());
        assertEquals(Unit.INSTANCE, sp.runIfNeeded(DONE));
        sp.runIfNeeded(DONE);
        assertEquals(2, runs.get());
        // The task's output replaced the stored v with v!.
        assertEquals("v!", store.h_2.a.a);
        assertTrue(((CompletableDeferred<?>) sp.second).isCompleted());
    }

    @Test
    public void actorSetupClosesQueueWhenScopeJobCompletes() {
        CompletableJob job = JobKt.Job(null);
        RuntimeException cause = new RuntimeException();
        // The queue in third has capacity Integer.MAX_VALUE, and the counter in fourth starts at
        // 0.
        SignalProvider sp = new SignalProvider(() -> job, seen::add, new s21());
        SendChannel<Object> queue = (SendChannel<Object>) sp.third;
        assertTrue(queue.toString().contains("capacity=" + Integer.MAX_VALUE));
        assertEquals(0, ((AtomicInteger) ((DelegatingProviderFactory) sp.fourth).delegate).get());
        // Failing the scope's job passes the cause to the completion callback and closes the queue
        // with that same cause.
        job.completeExceptionally(cause);
        assertEquals(List.of(cause), seen);
        queue.invokeOnClose(t -> { seen.add(t); return Unit.INSTANCE; });
        assertSame(cause, seen.get(1));
        // With a context that has no job, nothing closes the queue.
        assertFalse(((SendChannel<?>) new SignalProvider(() -> EmptyCoroutineContext.INSTANCE, seen::add, new s21()).third).isClosedForSend());
    }

    @Test
    public void requestTargetKeepsValuesSwapped() throws Exception {
        SignalProvider sp = new SignalProvider(new URL("https://u"), new x2.n(), "f", "t");
        // Kind 24 stores f in fourth and t in third, the reverse of the argument order.
        assertEquals(List.of(24, "f", "t"), List.of(sp.kind, sp.fourth, sp.third));
    }
}
