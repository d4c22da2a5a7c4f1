/*
 * A binder proxy for HpoaService that passes the remote binder to BaseProxy with a fixed interface
 * descriptor.
 */
package app.services;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class HpoaServiceProxy extends BaseProxy implements HpoaService {
    public HpoaServiceProxy(IBinder remote) {
        super(remote, "app.services.HpoaService");
    }
}
