/*
 * Implements many unrelated callback, factory and listener interfaces by holding one delegate
 * object and an integer kind. Each interface method casts delegate to the type that callback needs
 * and forwards to it, so the kind and delegate type chosen at construction must match the methods
 * later called; a mismatch fails at the cast with ClassCastException. accept and a(GoogleApi)
 * branch on kind. The int-only constructor and the MapBuilder constructor build their own
 * delegate, and intern relies on the map the MapBuilder constructor stores there.
 */
package app.webkit.compat;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.games.internal.zzao;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.internal.ads.b01;
import com.google.android.gms.internal.ads.f11;
import com.google.android.gms.internal.ads.jp0;
import com.google.android.gms.internal.ads.pe1;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.x31;
import com.google.android.gms.internal.measurement.t8;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.unity3d.ads.IUnityAdsTokenListener;

import u3.AuthRequest;
import u3.AuthTicket;
import app.auth.service.Parcels;
import app.auth.service.RequestClient;
import app.auth.service.RequestService;
import app.auth.service.ServiceProxy;
import app.auth.service.TaskCallbackBinder;
import app.auth.service.TicketClient;
import app.auth.service.TicketService;
import app.barcode.BarcodeWriter;
import app.barcode.common.BitGrid;
import app.barcode.linear.ProductCodeWriter;
import app.base.Equivalences;
import app.callbacks.ErrorRunnable;
import app.collect.DummyValue;
import app.collect.EntryFactory;
import app.collect.InternEntry;
import app.collect.InternMap;
import app.collect.KeyInterner;
import app.collect.MapBuilder;
import app.collect.Strength;
import app.common.Globals;
import app.core.KeyEquivalence;
import app.dispatch.Factory;
import app.dispatch.Provider;
import app.dispatch.TaggedHolder;
import app.games.SnapshotData;
import app.json.TypeConstructionException;
import app.lang.Ordinals;
import app.menu.CascadingPopup;
import app.menu.MenuCallback;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.NestedMenu;
import app.menu.ShownMenuInfo;
import app.json.ViewBounds;
import app.omid.SwitchMaps;
import app.profile.InstallDiagnostics;
import app.reflect.ObjectFactory;
import app.support.Helpers;
import app.tasks.Operation;
import app.util.Logger;
import app.webkit.WebMessageHandler;
import app.widget.ActionPresenter;
import app.widget.HoverListener;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class DelegatingProviderFactory
        implements WebMessageListenerBoundaryInterface, ObjectFactory, BarcodeWriter,
        IUnityAdsTokenListener, f11, ro, pe1,
        com.google.android.gms.internal.games_v2.j_2, RemoteCall, KeyInterner, Factory, InstallDiagnostics,
        HoverListener, MenuCallback, Operation, org.chromium.net.c_2,
        WebMessageHandler {
    /**
     * The object every callback forwards to. Its runtime type decides which of this class's
     * methods can be called without a failed cast.
     */
    public final Object delegate;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * Kind 13 writes snapshot contents through the games service. Kind 19 sends the AuthRequest in
     * delegate as transaction 2. Every other kind sends the AuthTicket in delegate as transaction
     * 3.
     */
    @Override
    public void accept(Object client, Object completion) {
        TaskCompletionSource taskCompletionSource;
        Object service;
        switch (kind) {
            case 13:
                taskCompletionSource = (TaskCompletionSource) completion;
                zzai gamesClient = (zzai) client;
                Snapshot snapshot = (Snapshot) delegate;
                SnapshotContents snapshotContents = snapshot.getSnapshotContents();
                // This throws before any contents are read if the snapshot was already closed, so
                // the remaining steps never see closed contents.
                Preconditions.checkState(!snapshotContents.isClosed(), "Snapshot already closed");
                SnapshotData contents = snapshotContents.zza();
                snapshotContents.zzb();
                service = gamesClient.getService();
                zzao gamesService = (zzao) service;
                gamesService.zzC(contents);
                // The task is completed with a null result as soon as zzC returns.
                taskCompletionSource.trySetResult(null);
                break;
            case 19: {
                AuthRequest request = (AuthRequest) delegate;
                RequestClient requestClient = (RequestClient) client;
                taskCompletionSource = (TaskCompletionSource) completion;
                // In both parcel branches the callback binder is written before the parcelable, so
                // the receiving side reads them in that order.
                TaskCallbackBinder callbackBinder = new TaskCallbackBinder(taskCompletionSource, 0);
                service = requestClient.getService();
                ServiceProxy requestService = (RequestService) service;
                // A null request throws here, before a parcel is obtained or anything is sent.
                AuthRequest checkedRequest = Preconditions.checkNotNull(request);
                Parcel parcel = requestService.obtainParcel();
                parcel.writeStrongBinder(callbackBinder.asBinder());
                Parcels.writeParcelable(parcel, checkedRequest);
                requestService.transact(2, parcel);
                break;
            }
            default: {
                AuthTicket authenticationTicket = (AuthTicket) delegate;
                TicketClient ticketClient = (TicketClient) client;
                taskCompletionSource = (TaskCompletionSource) completion;
                TaskCallbackBinder callbackBinder = new TaskCallbackBinder(taskCompletionSource, 2);
                service = ticketClient.getService();
                ServiceProxy ticketService = (TicketService) service;
                AuthTicket checkedTicket = Preconditions.checkNotNull(authenticationTicket);
                Parcel parcel = ticketService.obtainParcel();
                parcel.writeStrongBinder(callbackBinder.asBinder());
                Parcels.writeParcelable(parcel, checkedTicket);
                // Same sequence as kind 19, with a ticket in place of a request and transaction
                // code 3 in place of 2.
                ticketService.transact(3, parcel);
            }
        }
    }

    /**
     * Kind 12 issues a read with the Player delegate wrapped in a TaggedHolder tagged 13 and
     * method key 6713. Any other kind issues a write with the SnapshotMetadata delegate, tag 16
     * and key 6724.
     */
    @Override
    public Task a(GoogleApi googleApi) {
        Task task;
        switch (kind) {
            case 12:
                task = googleApi.doRead(TaskApiCall.builder()
                        .run((RemoteCall) new TaggedHolder((Player) delegate, 13))
                        .setMethodKey(6713)
                        .build());
                break;
            default:
                task = googleApi.doWrite(TaskApiCall.builder()
                        .run((RemoteCall) new TaggedHolder((SnapshotMetadata) delegate, 16))
                        .setMethodKey(6724)
                        .build());
        }
        return task;
    }

    @Override
    public Object a() {
        return delegate;
    }

    /**
     * Always uses kind 15 and stores an InternMap as delegate, which intern later reads. Strong
     * keys with strong values pick STRONG_KEYS entries, and weak keys with strong values pick
     * WEAK_KEYS. Weak values report a failure, and any other combination throws AssertionError.
     */
    public DelegatingProviderFactory(MapBuilder builder) {
        kind = 15;
        KeyEquivalence equivalence = builder.keyEquivalence;
        // The condition is equivalence == null, so a builder whose key equivalence was already set
        // fails, and the message includes that equivalence.
        Helpers.checkState("key equivalence was already set to %s", equivalence, equivalence == null);
        builder.keyEquivalence = Equivalences.DEFAULT;
        builder.customized = true;
        Strength keyStrength = builder.keyStrength();
        Strength strong = Strength.STRONG;
        if (keyStrength == strong && builder.valueStrength() == strong) { // strong keys and strong values
            delegate = new InternMap(builder, EntryFactory.STRONG_KEYS);
        } else {
            keyStrength = builder.keyStrength();
            // Reached only when the pair is not strong/strong; any pair other than weak keys with
            // strong values ends in one of the two failure branches.
            if (keyStrength != Strength.WEAK || builder.valueStrength() != strong) {
                if (builder.valueStrength() == Strength.WEAK) {
                    Logger.fail("Map cannot have both weak and dummy values");
                    throw null;
                } else {
                    throw new AssertionError();
                }
            }
            delegate = new InternMap(builder, EntryFactory.WEAK_KEYS);
        }
    }

    /**
     * Turns the descriptor in delegate into a readable FileChannel when its size is known.
     */
    @Override
    public FileChannel g() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) delegate;
        FileChannel channel;
        // getStatSize returns -1 when the descriptor is not a regular file. In that case the
        // descriptor is closed, the failure is reported and null is returned if the report
        // returns.
        if (descriptor.getStatSize() != -1L) {
            // The AutoCloseInputStream owns the descriptor from here, so closing the stream closes
            // the descriptor too.
            channel = (new ParcelFileDescriptor.AutoCloseInputStream(descriptor)).getChannel();
        } else {
            descriptor.close();
            Logger.failWithValue(descriptor, "Not a file: ");
            channel = null;
        }
        return channel;
    }

    public DelegatingProviderFactory(Object target, int kind) {
        this.kind = kind;
        delegate = target;
    }

    /**
     * Builds an empty EnumSet for the generic type held in delegate. For example, EnumSet<Color>
     * gives EnumSet.noneOf(Color.class).
     */
    @Override
    public Object construct() {
        Type type = (Type) delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new TypeConstructionException("Invalid EnumSet type: " + type.toString());
        }
        // Only the first type argument is used. A raw type, or an argument that is a wildcard or
        // type variable rather than a Class, throws TypeConstructionException.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new TypeConstructionException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Returns a JSON object with all-zero bounds and a noOutputDevice flag that is taken from the
     * UI mode status.
     */
    public JSONObject outputDeviceState(View view) {
        JSONObject state = ViewBounds.toJson(0, 0, 0, 0);
        boolean noOutputDevice = false;
        UiModeManager uiModeManager = Globals.uiModeManager;
        int currentModeType;
        int status;
        // Only television mode uses the stored television status. A missing UiModeManager or any
        // other mode uses status 2.
        if (uiModeManager != null
                && (currentModeType = uiModeManager.getCurrentModeType()) != Configuration.UI_MODE_TYPE_NORMAL
                && currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            status = KeyEquivalence.televisionStatus;
        } else {
            status = 2;
        }
        // The status is turned into an ordinal and looked up in the switch map. Only a mapped
        // value of 1 sets noOutputDevice to true; every other value leaves it false.
        switch (SwitchMaps.outputStatus[Ordinals.ordinalOf(status)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }

        // A put failure is only logged, and the object is still returned without the flag.
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with setting output device status", e);
        }

        return state;
    }

    /**
     * Does nothing when delegate is null. Otherwise it hides the soft keyboard for that view's
     * window with flags 0.
     */
    public void hideKeyboard() {
        View view = (View) delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Returns the canonical instance equal to key, taken from the InternMap in delegate. When the
     * lookup misses, it stores key with a DummyValue and returns key itself.
     */
    public Object intern(String key) {
        InternMap map = (InternMap) delegate;
        do {
            InternEntry entry;
            if (key == null) {
                entry = null;
            } else {
                int hash = map.hash(key);
                entry = map.segmentFor(hash).getEntry(hash, key);
            }
            // An entry whose key reads as null counts as a miss, and the insert is attempted
            // instead.
            if (entry != null) {
                Object existing = entry.getKey();
                if (existing != null) {
                    return existing;
                }
            }
        } while ((DummyValue) map.putIfAbsent(key, DummyValue.VALUE) != null);
        // The loop exits only when putIfAbsent returns null, meaning this call stored key. A
        // non-null return means another insert won, so the loop looks the winner up again and
        // returns it.
        return key;
    }

    /**
     * For a nested menu, the whole root menu is closed with close(false) before the presenter's
     * callback, if any, is told.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof NestedMenu) {
            ((NestedMenu) menu).parentMenu.rootMenu().close(false);
        }

        MenuCallback callback = ((ActionPresenter) delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }

    }

    /**
     * Elapsed time is wall-clock milliseconds since startTime. For example, a start of 1000 and a
     * current time of 1250 report 250 together with the code.
     */
    @Override
    public void h(int code, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((zzk) delegate).zzo().b(code, elapsed);
    }

    /**
     * Works like h, but also passes detail, with two null arguments before it.
     */
    @Override
    public void c(int code, long startTime, String detail) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((zzk) delegate).zzo().e(code, elapsed, null, null, detail);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Logs the name of an install result code and then records the code as the receiver's result
     * code. Code 9 and unknown codes log an empty string.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes
        // data must be a Throwable or null.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }

        ((ProfileInstallReceiver) delegate).setResultCode(code);
    }

    /**
     * Supports only format 15. It prefixes the contents with "0" and encodes them as format 8 with
     * the ProductCodeWriter in delegate, passing hints through unchanged.
     */
    @Override
    public BitGrid encode(String contents, int format, EnumMap hints) {
        BitGrid matrix = null;
        if (format == 15) {
            ProductCodeWriter writer = (ProductCodeWriter) delegate;
            // String.valueOf turns null contents into "null", so null becomes "0null" rather than
            // failing here.
            StringBuilder padded = new StringBuilder("0");
            padded.append(String.valueOf(contents));
            matrix = writer.encode(padded.toString(), 8, hints);
        } else {
            matrix = null;
            Logger.fail("Can only encode UPC-A, but got ".concat(t8.z(format)));
        }

        return matrix;
    }

    /**
     * Kind 27 gets an AtomicInteger starting at 0. Every other kind gets a ProductCodeWriter,
     * which encode expects.
     */
    public DelegatingProviderFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                delegate = new AtomicInteger(0);
                break;
            default:
                delegate = new ProductCodeWriter(0);
        }

    }

    /**
     * The middle argument is ignored; only kind and target are stored.
     */
    public DelegatingProviderFactory(int kind, Object unused, Object target) {
        this.kind = kind;
        delegate = target;
    }

    /**
     * Receives a web message and turns its payload into a string or array buffer. Only a string
     * body continues: it is parsed as JSON with "method" and "data" fields and passed to the b01
     * handler reached through the vw0 delegate.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler message,
                              Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) Helpers.castProxy(
                WebMessageBoundaryInterface.class, message);

        InvocationHandler[] portHandlers = webMessage.getPorts();
        // Each port is wrapped in a TaggedHolder tagged 29 whose payload is the port's boundary
        // proxy.
        TaggedHolder[] ports = new TaggedHolder[portHandlers.length];

        int i = 0;
        while(i < portHandlers.length) {
            TaggedHolder port = new TaggedHolder(29, false);

            port.payload = (WebMessagePortBoundaryInterface) Helpers.castProxy(
                    WebMessagePortBoundaryInterface.class, portHandlers[i]);

            ports[i] = port;
            ++i;
        }

        com.google.android.gms.internal.games_v2.d0 messageData = null;
        // With payload support, type 0 is read as a string and type 1 as an array buffer. Any
        // other type leaves messageData null, and the message is dropped silently.
        if(WebFeatures.MESSAGE_PAYLOAD.isWebViewSupported()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) Helpers.castProxy(
                    WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = messagePayload.getType();
            if(type != 0) {
                if(type == 1) {
                    messageData = new com.google.android.gms.internal.games_v2.d0(messagePayload.getAsArrayBuffer());
                }
            }
            else {
                messageData = new com.google.android.gms.internal.games_v2.d0(messagePayload.getAsString());
            }
        }
        else {
            // Without payload support, the legacy getData string is used.
            messageData = new com.google.android.gms.internal.games_v2.d0(webMessage.getData());
        }

        if(messageData != null) {
            JsReplyProxyBoundaryInterface jsReplyProxy = (JsReplyProxyBoundaryInterface) Helpers.castProxy(
                    JsReplyProxyBoundaryInterface.class, replyProxy);

            // Obtains or creates the ReplyProxy peer attached to the boundary reply proxy.
            ReplyProxy peer = (ReplyProxy) jsReplyProxy.getOrCreatePeer(
                    new com.google.firebase.crashlytics.internal.common.i_2(jsReplyProxy, 3));
            jp0 messageHandler = (jp0) ((vw0) delegate).b;

            int accessorType = messageData.c;
            String invalidKindString = "Wrong data accessor type detected. ";
            // Any accessor type other than 0 throws IllegalStateException, so array-buffer
            // messages do not reach the handler.
            if(accessorType != 0) {
                String expectedType = "Unknown";
                if(accessorType != 0) {
                    if(accessorType == 1) {
                        expectedType = "ArrayBuffer";
                    }

                    throw new IllegalStateException(t8.p(new StringBuilder(invalidKindString), expectedType, " expected, but got ", "String"));
                }

                throw new IllegalStateException(t8.p(new StringBuilder(invalidKindString), expectedType, " expected, but got ", "String"));
            }

            // The body for accessor type 0 comes from field b and must be JSON text.
            String body = messageData.b;

            try {
                // getClass throws NullPointerException if the handler is null, before any parsing
                // happens.
                messageHandler.getClass();
                JSONObject data = new JSONObject(body);
                String method = data.getString("method");
                // A missing "method" or a "data" value that is not an object throws JSONException.
                // Like invalid JSON, that is logged below and the message is dropped.
                JSONObject payload = data.getJSONObject("data");
                ((b01) messageHandler.c).c(method, payload);
                return;
            }
            catch (JSONException e) {
                x31.j("Error parsing JS message", e);
            }
        }

    }

    /**
     * A null or empty token reports failure with AdError code 112 in the
     * com.google.ads.mediation.unity domain. Any other token is passed on as success.
     */
    @Override
    public void onUnityAdsTokenReady(String token) {
        SignalCallbacks callbacks = (SignalCallbacks)delegate;
        if(TextUtils.isEmpty(token)) {
            AdError error = new AdError(112, "Unity Ads returned a null or empty bidding token.", "com.google.ads.mediation.unity");
            callbacks.onFailure(error);
            return;
        }
        callbacks.onSuccess(token);
    }

    /**
     * These two feature names are what the boundary layer is told this listener supports.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Schedules the hover action for an item in a shown cascading menu, ignoring menus that are
     * not shown.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup)delegate;
        Handler handler = popup.handler;
        // Passing null clears every pending callback on this handler, so only the latest hover can
        // fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int i = 0;
        int count = shownMenus.size();
        while(true) {
            if(i >= count) {
                i = -1;
                break;
            }

            if(menu == ((ShownMenuInfo)shownMenus.get(i)).menu) {
                break;
            }
            ++i;
        }
        // The menu is not among the shown menus, so nothing is scheduled.
        if(i == -1) {
            return;
        }
        ShownMenuInfo next = null;
        // The menu shown just after this one is passed to the action; it is null when this menu is
        // the last one shown.
        int nextIndex = i + 1;
        if(nextIndex < shownMenus.size()) {
            next = (ShownMenuInfo)shownMenus.get(nextIndex);
        }

        // The post uses menu as its token, which lets onItemHoverExit cancel it by menu.
        ErrorRunnable hoverAction = new ErrorRunnable(this, next, item, menu, 4, false);
        // The action runs 200 ms later in uptime; an uptime of 5000 schedules it for 5200.
        long uptime = SystemClock.uptimeMillis() + 200;
        handler.postAtTime(hoverAction, menu, uptime);
    }

    /**
     * Removes only callbacks posted with this menu as token, leaving other menus' pending hovers
     * in place.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Opening the presenter's own menu returns false. Any other menu must be a NestedMenu with a
     * non-null menuItem, because getClass throws otherwise, and the result comes from the
     * callback, or false when there is none.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) delegate;
        if (menu != presenter.menu) {
            ((NestedMenu) menu).menuItem.getClass();
            MenuCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    /**
     * Gets a Context from the Provider in delegate and returns its package name.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((Provider) delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is reported as a failure; null is returned only if that report
        // returns.
        Logger.failNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Returns the future from zzr on the zzap delegate.
     */
    @Override
    public ListenableFuture zza() {
        return ((zzap) delegate).zzr();
    }
}
