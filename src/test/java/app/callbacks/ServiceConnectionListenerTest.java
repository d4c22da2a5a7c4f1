/*
 * Binds HpoaServiceConnection and RemoteServiceManager to a binder served by the Robolectric
 * shadow application. It then checks what each does on connect and disconnect. Connect sets the
 * service (as a proxy for Hpoa) and runs calls that were queued before binding; disconnect clears
 * the service and the bound flag.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.*;
import android.util.Log;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import a2.CallbackFactory;
import app.services.HpoaServiceProxy;
import remote.PendingCall;
import remote.RemoteServiceManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName cn = new ComponentName("com.google.android.gms", "Svc");
    private final Binder binder = new Binder();

    /**
     * Work spans two loopers: bind results arrive on the main looper, and the connection's handler
     * posts further steps onto its own looper. Both are idled, main first.
     */
    private void idle(Looper looper) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(looper).idle();
    }

    @Test
    public void hpoaConnectSetsServiceAndDisconnectClearsIt() {
        // Any bindService to this component name returns the given binder.
        shadowOf(app).setComponentNameAndServiceForBindService(cn, binder);
        HpoaServiceConnection conn = new HpoaServiceConnection(app, "HpoaService", new Intent().setComponent(cn), new CallbackFactory(1));
        conn.bind();
        idle(conn.getHandler().getLooper());
        // The raw binder is wrapped in an HpoaServiceProxy whose asBinder returns that same
        // binder.
        assertTrue(conn.service instanceof HpoaServiceProxy);
        assertSame(binder, conn.service.asBinder());
        // The disconnect callback is called directly, and its effect shows only after the handler
        // looper is idled.
        conn.listener.onServiceDisconnected(cn);
        idle(conn.getHandler().getLooper());
        assertNull(conn.service);
        assertFalse(conn.bound);
    }

    @Test
    public void managerConnectRunsWaitingCallsAndDisconnectDropsService() {
        shadowOf(app).setComponentNameAndServiceForBindService(cn, binder);
        ShadowLog.setLoggable("PlayCore", Log.INFO);
        RemoteServiceManager mgr = new RemoteServiceManager(app, "Svc", new Intent().setComponent(cn));
        boolean[] ran = {false};
        // Submitting before any connection exists both queues the call and triggers binding.
        mgr.submit(new PendingCall(null, () -> ran[0] = true));
        idle(mgr.getHandler().getLooper());
        // A second round of idling lets the work posted during the first round run as well.
        idle(mgr.getHandler().getLooper());
        assertTrue(ran[0]);
        assertSame(binder, mgr.service);
        assertEquals("Svc : ServiceConnectionImpl.onServiceConnected(" + cn + ")",
                ShadowLog.getLogsForTag("PlayCore").get(1).msg);
        mgr.connection.onServiceDisconnected(cn);
        idle(mgr.getHandler().getLooper());
        assertNull(mgr.service);
        // After the disconnect, the manager reports unbound, so a later submit would need to bind
        // again.
        assertFalse(mgr.bound);
    }
}
