package app.callbacks;

import android.util.Log;

/**
 * Work on an HpoaServiceConnection's handler. Kind 0 runs request now if connected, otherwise
 * queues it and binds; kind 1 follows a binder death: drops the service, notifies, and rebinds.
 */
public final class ConnectionTask implements Runnable {
    public final HpoaServiceConnection conn;
    public final int kind;
    public final Runnable request;

    public ConnectionTask(HpoaServiceConnection conn, int kind) {
        this(conn, kind, null);
    }

    public ConnectionTask(HpoaServiceConnection conn, int kind, Runnable request) {
        this.conn = conn;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (conn.service != null) {
                request.run();
                return;
            }
            synchronized (conn.pendingRequests) {
                conn.pendingRequests.add(request);
            }
            conn.bind();
            return;
        }
        if (conn.service != null) {
            conn.service = null;
            Log.i("ServiceConnMgrImpl", "notifyOnDisconnected after binder death");
            conn.notifyDisconnected();
        }
        // The dead binding is dropped; the next request binds again.
        if (conn.bound) {
            conn.context.unbindService(conn.listener);
            conn.bound = false;
        }
    }
}
