/*
 * Receives bind and unbind callbacks for a bound service and passes each on as a task for its
 * owner, chosen by kind. Kind 0 serves an HpoaServiceConnection through runOnHandler; any other
 * kind serves a RemoteServiceManager by posting to its handler. Apart from logging, neither
 * callback touches owner state directly, and all work happens in the posted tasks.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.internal.ads.cf1;

import remote.ConnectedTask;
import remote.DisconnectedTask;
import remote.RemoteServiceManager;

public final class ServiceConnectionListener implements ServiceConnection {
    public final int kind;
    public final Object owner;

    /**
     * Kind 0 expects an HpoaServiceConnection as owner; any other kind expects a
     * RemoteServiceManager.
     */
    public ServiceConnectionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0:
                // isLoggable is checked first, so the message string is built only when INFO
                // logging is enabled for that tag.
                if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                    Log.i(
                            "ServiceConnMgrImpl",
                            "onServiceConnected: ".concat(String.valueOf(name)));
                }

                ((HpoaServiceConnection)owner)
                        .runOnHandler(new cf1(3, this, service));
                return;
            default:
                RemoteServiceManager manager = (RemoteServiceManager)owner;
                manager.logger
                        .info("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // The binder is handed to a ConnectedTask on the manager's handler rather than
                // used on this callback's thread.
                manager.getHandler().post(new ConnectedTask(this, service));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            // The posted ActionRunnable of kind 1 unlinks the death recipient, drops the service
            // reference and clears the bound flag once runOnHandler runs it.
            case 0:
                if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                    Log.i(
                            "ServiceConnMgrImpl",
                            "onServiceDisconnected: ".concat(String.valueOf(name)));
                }

                ((HpoaServiceConnection)owner).runOnHandler(new ActionRunnable(this, 1));
                return;
            default:
                RemoteServiceManager manager = (RemoteServiceManager)owner;
                manager.logger
                        .info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                manager.getHandler().post(new DisconnectedTask(this, 0));
        }
    }
}
