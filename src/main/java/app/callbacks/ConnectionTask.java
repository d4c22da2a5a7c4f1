package app.callbacks;

import android.util.Log;

// Runs on an HpoaServiceConnection's handler after a binder death: drops the service, notifies, and unbinds.
public final class ConnectionTask implements Runnable {
    public final HpoaServiceConnection conn;

    public ConnectionTask(HpoaServiceConnection conn, int kind) {
        this.conn = conn;
    }

    @Override
    public void run() {
        // The null check makes notify run once per connection, even if the death is handled twice.
        if (conn.service != null) {
            conn.service = null;
            Log.i("ServiceConnMgrImpl", "notifyOnDisconnected after binder death");
            conn.notifyDisconnected();
        }
        // bound is cleared after unbinding so that a later bind() binds again.
        if (conn.bound) {
            conn.context.unbindService(conn.listener);
            conn.bound = false;
        }
    }
}
