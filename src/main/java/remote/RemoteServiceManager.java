package remote;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.callbacks.DeathListener;
import app.callbacks.ServiceConnectionListener;
import app.callbacks.TaggedCallback;

/**
 * PlayCore-style connection to a named service: calls made while unbound wait in pendingCalls
 * until ConnectedTask runs them on the manager's handler thread.
 */
public final class RemoteServiceManager {
    public final Context context;
    public final String name;
    public final Intent intent;
    public final TaggedCallback logger;
    public final ArrayList pendingCalls = new ArrayList();
    public final Object lock = new Object();
    public final IBinder.DeathRecipient deathRecipient = new DeathListener(this, 1);
    /**
     * ConnectedTask and DisconnectedTask cast this listener's owner back to this manager.
     */
    public final ServiceConnectionListener connection = new ServiceConnectionListener(this, 1);
    // A held callback takes over binder deaths instead of failing the pending calls.
    public WeakReference callbackRef = new WeakReference(null);
    public IBinder service;
    public boolean bound;
    private Handler handler;

    public RemoteServiceManager(Context context, String name, Intent intent) {
        this.context = context;
        this.name = name;
        this.intent = intent;
        this.logger = new TaggedCallback(name, 0);
    }

    /**
     * Created lazily under the instance lock, so concurrent first calls share one handler.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = (Handler) logger.zza();
        }
        return handler;
    }

    // Runs the call on the handler once connected, binding first when needed.
    public void submit(PendingCall call) {
        // service, bound and pendingCalls are read here on the handler thread, where ConnectedTask
        // and DisconnectedTask also write them.
        getHandler().post(() -> {
            if (service != null) {
                call.run();
                return;
            }
            pendingCalls.add(call);
            // bound stops a second bind while a connection is pending. If bindService returns
            // false, bound stays false and the next submit tries again.
            if (!bound) {
                logger.info("Initiate binding to the service.");
                bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
        });
    }

    public void disconnect() {
        // Unbinds only after a bind succeeded. Unbinding a connection that was never registered
        // throws IllegalArgumentException.
        if (bound) {
            logger.info("Unbind from service.");
            context.unbindService(connection);
        }
        bound = false;
        service = null;
    }
}
