/*
 * Runs on the manager's handler once the service connects: stores the binder as the manager's
 * service, links the manager's death recipient to it, then runs the calls that queued while no
 * service was held.
 */
package remote;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import app.callbacks.ServiceConnectionListener;

// On the manager's handler: keeps the connected service, links its death, runs the waiting calls.
public final class ConnectedTask implements Runnable {
    public final ServiceConnectionListener listener;
    public final IBinder binder;

    public ConnectedTask(ServiceConnectionListener listener, IBinder binder) {
        this.listener = listener;
        this.binder = binder;
    }

    @Override
    public void run() {
        RemoteServiceManager mgr = (RemoteServiceManager) listener.owner;
        mgr.service = binder;
        try {
            binder.linkToDeath(mgr.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged, and the queued calls still run.
            mgr.logger.info("linkToDeath failed");
        }
        // The loop walks a copy and the list is cleared first, so a call that adds to pendingCalls
        // mid-loop neither breaks the iteration nor runs in this pass.
        ArrayList calls = new ArrayList(mgr.pendingCalls);
        mgr.pendingCalls.clear();
        for (Object call : calls) {
            ((Runnable) call).run();
        }
    }
}
