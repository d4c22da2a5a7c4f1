package app.auth.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a bound service: parcels start with its interface token. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token goes first so the service can check the interface before reading any
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data, rethrows what the service wrote into the reply and recycles both parcels. The
     * callers declare no RemoteException, so a failed transaction comes back unchecked.
     */
    public void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // data is recycled here as well, so callers must not touch it after transact.
            data.recycle();
            reply.recycle();
        }
    }
}
