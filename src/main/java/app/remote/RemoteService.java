/*
 * A ServiceProxy that passes its remote binder and interface descriptor straight to the parent.
 */
package app.remote;

import android.os.IBinder;

import app.auth.service.ServiceProxy;

public final class RemoteService extends ServiceProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
