/*
 * Handles the death of a remote service binder for one of two owners, chosen by kind. Kind 0
 * clears an HpoaServiceConnection's pending requests and hands the follow-up to that connection's
 * handler as a ConnectionTask. Any other kind treats the owner as a RemoteServiceManager: it
 * either fails every pending call or runs the held callback, then disconnects under the manager's
 * lock.
 */
package app.callbacks;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import remote.PendingCall;
import remote.RemoteServiceManager;

public final class DeathListener implements IBinder.DeathRecipient {
    public final int kind;
    public final Object owner;

    public DeathListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        switch (kind) {
            case 0: {
                HpoaServiceConnection conn = (HpoaServiceConnection)owner;
                if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                    Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(conn.name));
                }

                ArrayList pendingList = conn.pendingRequests;
                // The list is cleared while holding its own monitor, which matches any other code
                // that synchronizes on it.
                synchronized (pendingList) {
                    pendingList.clear();
                }

                // binderDied is called on a binder thread, so the follow-up is moved onto the
                // connection's handler instead of running here.
                conn.runOnHandler(new ConnectionTask(conn, 1));
                return;
            }
            default:
                RemoteServiceManager manager = (RemoteServiceManager)owner;
                manager.logger.info("reportBinderDeath");
                // Calls fail only when no callback is held in the reference; a held callback is told
                // instead. The link is cut either way.
                Object callback = manager.callbackRef.get();
                if (callback == null) {
                    manager.logger
                            .info("%s : Binder has died.", manager.name);

                    ArrayList pendingCalls = manager.pendingCalls;
                    int size = pendingCalls.size();
                    for (int i = 0; i < size; i++) {
                        PendingCall pendingRequest =
                                (PendingCall)pendingCalls.get(i);
                        // Example: with three pending calls, each fails with a RemoteException
                        // whose message is the manager name followed by " : Binder has died.", and
                        // the list is then emptied.
                        pendingRequest.fail(
                                new RemoteException(
                                        String.valueOf(manager.name)
                                                .concat(" : Binder has died.")));
                    }

                    manager.pendingCalls.clear();
                } else {
                    ((Runnable) callback).run();
                }
                // Disconnect runs after either path, under manager.lock, so it does not overlap
                // other code synchronized on that lock.
                synchronized (manager.lock) {
                    manager.disconnect();
                }

        }
    }
}
