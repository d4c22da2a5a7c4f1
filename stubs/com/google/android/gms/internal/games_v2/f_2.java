// Stand-in for the games service's binder proxy: hands parcels to the remote binder.
package com.google.android.gms.internal.games_v2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class f_2 implements h {
    public final IBinder a;
    public final String b;

    public f_2(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    public Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public void zzc(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
