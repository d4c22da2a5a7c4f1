package remote;

import app.callbacks.ServiceConnectionListener;

// On the manager's handler: the service went away, so its death link and reference are dropped.
public final class DisconnectedTask implements Runnable {
    public final ServiceConnectionListener listener;

    public DisconnectedTask(ServiceConnectionListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RemoteServiceManager mgr = (RemoteServiceManager) listener.owner;
        // Unlinks only when a service is held. A second disconnect finds null and only resets the
        // fields.
        if (mgr.service != null) {
            mgr.service.unlinkToDeath(mgr.deathRecipient, 0);
        }
        mgr.service = null;
        mgr.bound = false;
    }
}
