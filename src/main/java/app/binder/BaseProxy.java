/*
 * Parcels from obtainData carry the descriptor token first so the remote side can check the
 * interface before reading the arguments; transactOneway then sends such a parcel without waiting
 * for a reply.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of an AIDL-style interface: token-prefixed parcels sent to the remote binder.
public abstract class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * FLAG_ONEWAY with a null reply returns without waiting; the finally recycles data even when
     * transact throws, so the caller must not touch the parcel afterwards.
     */
    public void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
