package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import a2.CallbackFactory;

/**
 * Binds one named service and keeps its proxy. Work runs on the connection's own handler thread;
 * requests made while unbound wait in pendingRequests.
 */
public final class HpoaServiceConnection {
    public final Context context;
    public final String name;
    public final Intent intent;
    public final CallbackFactory factory;
    public final ArrayList pendingRequests = new ArrayList();
    public final IBinder.DeathRecipient deathRecipient = new DeathListener(this, 0);
    public final ServiceConnectionListener listener = new ServiceConnectionListener(this, 0);
    public IInterface service;
    public boolean bound;
    // Told when a connected service goes away.
    public Runnable onDisconnected;
    private Handler handler;

    public HpoaServiceConnection(Context context, String name, Intent intent, CallbackFactory factory) {
        this.context = context;
        this.name = name;
        this.intent = intent;
        this.factory = factory;
    }

    /**
     * This is synchronized so concurrent first callers share one handler instead of creating two.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = (Handler) new TaggedCallback(name, 0).zza();
        }
        return handler;
    }

    public void runOnHandler(Runnable task) {
        getHandler().post(task);
    }

    public void bind() {
        if (!bound) {
            // bound takes bindService's result, so a failed bind leaves it false and a later call
            // tries again.
            bound = context.bindService(intent, listener, Context.BIND_AUTO_CREATE);
        }
    }

    // Called on the handler when the service connects: keeps its proxy and runs waiting requests.
    public void onConnected(IBinder binder) {
        service = factory.asInterface(binder);
        try {
            // A failed link is only logged. The proxy stays set, and no death notice will come for
            // this binder.
            binder.linkToDeath(deathRecipient, 0);
        } catch (RemoteException e) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
        }
        bound = true;
        ArrayList requests;
        // Copying under the lock and running outside it lets a request queue new work without
        // concurrent modification.
        synchronized (pendingRequests) {
            requests = new ArrayList(pendingRequests);
            pendingRequests.clear();
        }
        // Requests run inline on this thread, in the order they were queued.
        for (Object r : requests) {
            ((Runnable) r).run();
        }
    }

    public void notifyDisconnected() {
        // onDisconnected may be null, and then disconnects go unreported.
        if (onDisconnected != null) {
            onDisconnected.run();
        }
    }
}
