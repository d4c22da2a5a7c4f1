/*
 * Proxy to the request service; parcel setup and transactions come from ServiceProxy.
 */
package app.auth.service;

import android.os.IBinder;

public final class RequestService extends ServiceProxy {
    public RequestService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
