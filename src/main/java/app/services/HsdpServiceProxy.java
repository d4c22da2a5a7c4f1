/*
 * A binder proxy for HsdpService that gives BaseProxy the remote binder together with a fixed
 * interface descriptor.
 */
package app.services;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class HsdpServiceProxy extends BaseProxy implements HsdpService {
    public HsdpServiceProxy(IBinder remote) {
        super(remote, "app.services.HsdpService");
    }
}
