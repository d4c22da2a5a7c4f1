/*
 * Checks how DeathListener reacts to binderDied for its two targets. Kind 0 targets
 * HpoaServiceConnection, which drops queued requests, clears its service on its own handler and
 * logs the death. Kind 1 targets RemoteServiceManager, which either fails every pending call or,
 * when a callback is still held, only notifies that callback.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import a2.CallbackFactory;
import app.services.HpoaServiceProxy;
import remote.PendingCall;
import remote.RemoteServiceManager;

@RunWith(RobolectricTestRunner.class)
public class DeathListenerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final RemoteServiceManager mgr = new RemoteServiceManager(ctx, "Svc", new Intent());
    private final TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();

    @Test
    public void hpoaBinderDeathDropsRequestsAndService() {
        HpoaServiceConnection conn = new HpoaServiceConnection(ctx, "HpoaService", new Intent(), new CallbackFactory(1));
        conn.service = new HpoaServiceProxy(new Binder());
        int[] told = {0};
        // Counts calls to the disconnect hook, so the test can check that it runs exactly once.
        conn.onDisconnected = () -> told[0]++;
        conn.pendingRequests.add("r");
        // INFO must be loggable for the tag, or the death message would not be captured.
        ShadowLog.setLoggable("ServiceConnMgrImpl", Log.INFO);
        new DeathListener(conn, 0).binderDied();
        // The pending requests are cleared at once. The service and the disconnect hook change
        // only after the connection's handler looper is idled.
        assertTrue(conn.pendingRequests.isEmpty());
        shadowOf(conn.getHandler().getLooper()).idle();
        assertNull(conn.service);
        assertEquals(1, told[0]);
        // The logged message includes the connection's name "HpoaService".
        assertEquals("Binder has died: HpoaService", ShadowLog.getLogsForTag("ServiceConnMgrImpl").get(0).msg);
    }

    @Test
    public void managerBinderDeathFailsPendingCalls() {
        mgr.pendingCalls.add(new PendingCall(tcs, null));
        mgr.service = new Binder();
        // With no callback reference, each pending call's task fails with a RemoteException whose
        // message is the manager's name followed by " : Binder has died.".
        new DeathListener(mgr, 1).binderDied();
        Exception e = tcs.getTask().getException();
        assertTrue(e instanceof RemoteException);
        assertEquals("Svc : Binder has died.", e.getMessage());
        assertTrue(mgr.pendingCalls.isEmpty());
        assertNull(mgr.service);
    }

    @Test
    public void heldCallbackIsToldAndKeepsPendingCalls() {
        int[] told = {0};
        Runnable callback = () -> told[0]++;
        // The local variable keeps the callback strongly reachable, so the weak reference cannot
        // be cleared during the test.
        mgr.callbackRef = new WeakReference<>(callback);
        mgr.pendingCalls.add(new PendingCall(tcs, null));
        mgr.service = new Binder();
        new DeathListener(mgr, 1).binderDied();
        assertEquals(1, told[0]);
        // When a callback is held, it is notified instead: the pending task stays incomplete and
        // stays queued, while the service is still cleared.
        assertFalse(tcs.getTask().isComplete());
        assertEquals(1, mgr.pendingCalls.size());
        assertNull(mgr.service);
    }
}
