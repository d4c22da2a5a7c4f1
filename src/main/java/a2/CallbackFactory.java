package a2;

import android.os.IBinder;
import android.os.IInterface;

import app.services.HpoaServiceProxy;
import app.services.HsdpServiceProxy;

// Turns a connected service binder into its proxy: kind 1 HPOA, otherwise HSDP.
public final class CallbackFactory {
    public final int kind;

    public CallbackFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind other than 1 builds an HSDP proxy, so an unexpected kind never fails here.
     */
    public IInterface asInterface(IBinder binder) {
        return kind == 1 ? new HpoaServiceProxy(binder) : new HsdpServiceProxy(binder);
    }
}
