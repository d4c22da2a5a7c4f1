/*
 * Tests DelegatingProviderFactory, whose constructor argument type and int select one of many
 * behaviours. These range from binder calls and game snapshots to string interning, menu and hover
 * callbacks, JavaScript messages and ad callbacks. The test binder Service and the menu callback
 * Calls append what they receive to the shared log, so each test compares log against an exact
 * expected sequence. Tests that set statics restore them, and @After clears the installed Glue
 * features.
 */
package app.webkit.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.*;
import android.content.res.Configuration;
import android.os.*;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.auth.service.*;
import app.barcode.linear.ProductCodeWriter;
import app.collect.MapBuilder;
import app.common.Globals;
import app.concurrent.SettableFuture;
import app.core.KeyEquivalence;
import app.dispatch.RecordingApi;
import app.dispatch.TaggedHolder;
import app.games.SnapshotData;
import app.json.TypeConstructionException;
import app.menu.*;
import app.widget.ActionPresenter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.internal.*;
import com.google.android.gms.games.snapshot.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.*;

import java.io.*;
import java.lang.reflect.InvocationHandler;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import u3.AuthRequest;
import u3.AuthTicket;

@RunWith(RobolectricTestRunner.class)
public class DelegatingProviderFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();
    /**
     * Unused as data; only its generic type EnumSet<TimeUnit> is read reflectively in
     * buildsEmptyEnumSet.
     */
    EnumSet<TimeUnit> units;

    /** Bound service recording code, callback binder and presence flag. */
    private final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The interface token must equal the "svc" given to the client, or enforceInterface
            // throws. The code, callback binder and presence int are then logged in order.
            data.enforceInterface("svc");
            Collections.addAll(log, code, data.readStrongBinder(), data.readInt());
            // Writing no exception lets the caller's reply read finish normally.
            reply.writeNoException();
            return true;
        }
    }

    private final class Calls implements MenuCallback {
        @Override
        public void onCloseMenu(MenuModel menu, boolean all) {
            Collections.addAll(log, menu, all);
        }

        @Override
        public boolean onOpenSubMenu(MenuModel menu) {
            log.add(menu);
            return true;
        }
    }

    @After
    public void noGlue() {
        Glue.install(false);
    }

    @Test
    public void commitsSnapshotContents() {
        SnapshotContents contents = new SnapshotContents(new SnapshotData(new byte[]{1}));
        zzao service = new zzao();
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        Snapshot snapshot = () -> contents;
        // accept commits the contents through the service, closes them and completes the task.
        new DelegatingProviderFactory(snapshot, 13).accept(new zzai(service), tcs);
        assertSame(contents.zza(), service.committed);
        assertTrue(contents.isClosed() && tcs.getTask().isSuccessful());
        // A service of null is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new DelegatingProviderFactory(snapshot, 13).accept(new zzai(null), tcs));
    }

    @Test
    public void sendsAuthRequestAsTransaction2() {
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        RequestClient client = new RequestClient(new RequestService(new Service(), "svc"));
        new DelegatingProviderFactory(new AuthRequest(null, null, "s", false, 0, null, null), 19).accept(client, tcs);
        // The request went out as transaction 2, followed by the callback binder and a presence
        // flag of 1 for the non-null object.
        assertEquals(Arrays.asList(2, log.get(1), 1), log);
        TaskCallbackBinder binder = (TaskCallbackBinder) log.get(1);
        assertTrue(binder.source == tcs && binder.kind == 0);
        // A null request throws before any transaction, so log still holds only the first three
        // entries.
        assertThrows(NullPointerException.class, () -> new DelegatingProviderFactory(null, 19).accept(client, tcs));
        assertEquals(3, log.size());
    }

    @Test
    public void sendsAuthTicketAsTransaction3() {
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        TicketClient client = new TicketClient(new TicketService(new Service(), "svc"));
        new DelegatingProviderFactory(new AuthTicket("a", "b", "c", "d", false, 0), 0).accept(client, tcs);
        assertEquals(Arrays.asList(3, log.get(1), 1), log);
        // Tickets use transaction 3 and a callback kind of 2, where requests used 0.
        assertEquals(2, ((TaskCallbackBinder) log.get(1)).kind);
    }

    @Test
    public void readsPlayerAndWritesSnapshotMetadata() throws Exception {
        RecordingApi games = RecordingApi.create();
        assertSame(new DelegatingProviderFactory(new Player() {}, 12).a(games), games.task);
        // The Player path reads with call id 6713; the metadata path below writes with 6724.
        assertEquals("read 6713", games.way + " " + games.call.zaa());
        SnapshotMetadata metadata = () -> "slot";
        assertSame(new DelegatingProviderFactory(metadata, 5).a(games), games.task);
        assertEquals("write 6724", games.way + " " + games.call.zaa());
    }

    @Test
    public void returnsHeldCounterOrWriter() {
        // Kind 27 hands out a fresh counter at 0, and kind 3 a ProductCodeWriter.
        assertEquals(0, ((AtomicInteger) new DelegatingProviderFactory(27).a()).get());
        assertTrue(new DelegatingProviderFactory(3).a() instanceof ProductCodeWriter);
    }

    @Test
    public void internsStrings() {
        DelegatingProviderFactory interner = new DelegatingProviderFactory(new MapBuilder());
        String first = new String("a");
        assertSame(first, interner.intern(first));
        // An equal string returns the first instance that was interned, not the argument.
        assertSame(first, interner.intern(new String("a")));
        MapBuilder used = new MapBuilder();
        used.keyEquivalence = new KeyEquivalence();
        // A MapBuilder that already has a key equivalence is refused at construction.
        assertThrows(IllegalStateException.class, () -> new DelegatingProviderFactory(used));
    }

    @Test
    public void opensFileDescriptorAsChannel() throws IOException {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), new byte[5]);
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        assertEquals(5, new DelegatingProviderFactory(fd, 0).g().size());
        // A stat size of -1 makes g reject the descriptor as not a file. It also closes the
        // descriptor, which valid() then shows.
        ParcelFileDescriptor pipe = new ParcelFileDescriptor(fd) {
            public long getStatSize() { return -1; }
        };
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new DelegatingProviderFactory(pipe, 0).g())
                .getMessage().startsWith("Not a file: "));
        assertFalse(pipe.getFileDescriptor().valid());
    }

    @Test
    public void buildsEmptyEnumSet() throws Exception {
        Object type = getClass().getDeclaredField("units").getGenericType();
        // The generic type supplies the element class, so an empty TimeUnit set is built. The raw
        // EnumSet.class has none, so construct throws.
        assertEquals(EnumSet.noneOf(TimeUnit.class), new DelegatingProviderFactory(type, 0).construct());
        assertThrows(TypeConstructionException.class, () -> new DelegatingProviderFactory(EnumSet.class, 0).construct());
    }

    @Test
    public void reportsOutputDeviceState() throws Exception {
        // Without a UI mode manager, noOutputDevice is false.
        Globals.uiModeManager = null;
        assertFalse(new DelegatingProviderFactory(0).outputDeviceState(null).getBoolean("noOutputDevice"));
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Globals.uiModeManager = ui;
        // Television mode together with televisionStatus 1 gives noOutputDevice true and zero
        // bounds.
        KeyEquivalence.televisionStatus = 1;
        String state = new DelegatingProviderFactory(0).outputDeviceState(null).toString();
        // The statics are reset before the assertion so that a failure cannot leak them.
        Globals.uiModeManager = null;
        KeyEquivalence.televisionStatus = 0;
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0,\"noOutputDevice\":true}", state);
    }

    @Test
    public void hidesSoftKeyboard() {
        View view = new View(context);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        new DelegatingProviderFactory(view, 3).hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A null view is accepted without throwing.
        new DelegatingProviderFactory(null, 3).hideKeyboard();
    }

    @Test
    public void forwardsMenuCloseAndSubmenuOpen() {
        MenuModel root = new MenuModel();
        root.callback = new Calls();
        NestedMenu sub = new NestedMenu(root, new MenuEntry());
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = root;
        DelegatingProviderFactory callback = new DelegatingProviderFactory(presenter, 0);
        // With no presenter callback, closing the submenu reports only (root, false) to the root
        // callback, and opening the submenu returns false.
        callback.onCloseMenu(sub, true);
        assertFalse(callback.onOpenSubMenu(sub));
        presenter.callback = new Calls();
        // Now closing the submenu also gives (sub, true) to the presenter callback. Opening root
        // returns false and logs nothing, while opening sub is passed on and returns true.
        callback.onCloseMenu(sub, true);
        assertFalse(callback.onOpenSubMenu(root));
        assertTrue(callback.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(root, false, root, false, sub, true, sub), log);
    }

    @Test
    public void reportsProfileInstallResult() {
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                DelegatingProviderFactory d = new DelegatingProviderFactory(this, 0);
                // Code 1 logs a debug success. Code 7 logs an IO error and sets the broadcast
                // result, which the final receiver reads.
                d.onResult(1, null);
                d.onResult(7, new IOException("disk"));
            }
        }, new IntentFilter("install"), Context.RECEIVER_EXPORTED);
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                log.add(getResultCode());
            }
        }, null, 0, null, null);
        // Ordered broadcasts are delivered on the main looper, so it is run until idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(7), log);
        assertEquals(List.of(Log.DEBUG + " RESULT_INSTALL_SUCCESS", Log.ERROR + " RESULT_IO_EXCEPTION"),
                ShadowLog.getLogsForTag("ProfileInstaller").stream().map(l -> l.type + " " + l.msg).toList());
    }

    @Test
    public void encodesUpcA() {
        EnumMap hints = null;
        // Twelve digits under format 15 must encode the same as the thirteen-digit form with a
        // leading 0 under format 8; a single digit is rejected.
        assertEquals(new ProductCodeWriter(0).encode("0036000291452", 8, hints),
                new DelegatingProviderFactory(0).encode("036000291452", 15, hints));
        assertThrows(IllegalArgumentException.class, () -> new DelegatingProviderFactory(0).encode("1", 8, hints));
    }

    @Test
    public void passesJsMessageToCommandHandler() {
        DelegatingProviderFactory listener = new DelegatingProviderFactory(new vw0(new jp0(
                (b01) (m, d) -> Collections.addAll(log, m, d.toString()))), 0);
        // Calls the Callable passed as the first argument, logs what it returns (a ReplyProxy),
        // and returns the first log entry.
        InvocationHandler reply = (p, m, a) -> {
            log.add(((Callable<?>) a[0]).call());
            return log.get(0);
        };
        // Glue.answers builds a message proxy that answers getPorts with no ports and getData with
        // the JSON text.
        listener.onPostMessage(null, Glue.answers("getPorts", new InvocationHandler[0],
                "getData", "{\"method\":\"m\",\"data\":{\"k\":1}}"), null, true, reply);
        assertTrue(log.get(0) instanceof ReplyProxy);
        assertEquals(Arrays.asList("m", "{\"k\":1}"), log.subList(1, 3));
        // Malformed JSON reaches no handler. Only the reply adds an entry, so log grows from 3 to
        // 4.
        listener.onPostMessage(null, Glue.answers("getPorts", new InvocationHandler[0], "getData", "{"), null, true, reply);
        assertEquals(4, log.size());
        assertEquals(Arrays.asList("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"),
                Arrays.asList(listener.getSupportedFeatures()));
    }

    @Test
    public void arrayBufferMessageIsRejected() {
        // With array-buffer messages enabled, a payload of type 1 carrying bytes is rejected with
        // IllegalStateException.
        Glue.install(false, "WEB_MESSAGE_ARRAY_BUFFER");
        InvocationHandler payload = Glue.answers("getType", 1, "getAsArrayBuffer", new byte[1]);
        assertThrows(IllegalStateException.class, () -> new DelegatingProviderFactory(new vw0(new jp0(null)), 0)
                .onPostMessage(null, Glue.answers("getPorts", new InvocationHandler[0], "getMessagePayload", payload),
                        null, true, (p, m, a) -> null));
    }

    @Test
    public void hoverOpensSubmenuAfter200ms() {
        CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuModel a = new MenuModel();
        MenuModel b = new MenuModel();
        MenuEntry item = new MenuEntry();
        NestedMenu sub = new NestedMenu(a, item);
        popup.show(a);
        popup.show(b);
        DelegatingProviderFactory hover = new DelegatingProviderFactory(popup, 0);
        // Exiting a, then entering an unshown menu, cancels any pending open, so after 300 ms two
        // menus remain shown.
        hover.onItemHoverEnter(a, item);
        hover.onItemHoverExit(a, null);
        hover.onItemHoverEnter(new MenuModel(), item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, popup.shownMenus.size());
        hover.onItemHoverEnter(a, item);
        // The submenu has not opened at 199 ms; index 1 still holds b.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertSame(b, popup.shownMenus.get(1).menu);
        // At 200 ms the submenu replaces b at index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertSame(sub, popup.shownMenus.get(1).menu);
    }

    @Test
    public void providesPackageName() {
        assertEquals(context.getPackageName(), new DelegatingProviderFactory(new TaggedHolder(context, 0), 16).get());
        Context nameless = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        // A null package name is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new DelegatingProviderFactory(new TaggedHolder(nameless, 0), 16).get());
    }

    @Test
    public void reportsAdLatency() {
        DelegatingProviderFactory timer = new DelegatingProviderFactory(new zzk(new zzk.Reporter() {
            public void b(int code, long ms) {
                Collections.addAll(log, code, ms / 100);
            }

            public void e(int code, long ms, Object request, Object response, String detail) {
                Collections.addAll(log, code, ms / 100, detail);
            }
        }), 0);
        // The start times are 500 ms in the past, and ms / 100 gives 5 so that small timing delays
        // still match.
        timer.h(1, System.currentTimeMillis() - 500);
        timer.c(3, System.currentTimeMillis() - 500, "timeout");
        assertEquals(Arrays.asList(1, 5L, 3, 5L, "timeout"), log);
    }

    @Test
    public void turnsUnityTokenIntoSignal() {
        DelegatingProviderFactory listener = new DelegatingProviderFactory(new SignalCallbacks() {
            public void onSuccess(String signal) {
                log.add(signal);
            }

            public void onFailure(AdError error) {
                Collections.addAll(log, error.getCode(), error.getDomain());
            }
        }, 0);
        listener.onUnityAdsTokenReady("tok");
        // An empty token is reported as failure code 112 in the shown domain, not as a signal.
        listener.onUnityAdsTokenReady("");
        assertEquals(Arrays.asList("tok", 112, "com.google.ads.mediation.unity"), log);
    }

    @Test
    public void forwardsSignalFuture() {
        SettableFuture future = new SettableFuture();
        // zza returns the future given to zzap, unchanged.
        assertSame(future, new DelegatingProviderFactory(new zzap(null, future), 0).zza());
    }
}
