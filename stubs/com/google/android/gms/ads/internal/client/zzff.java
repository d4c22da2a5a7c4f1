// Stand-in for the ads SDK's ad loader client: holds its remote ad listener.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class zzff {
    /** The remote ad listener; zzb(code) reports a failed load. */
    public interface Listener {
        void zzb(int code) throws RemoteException;
    }

    public final Listener a;

    public zzff(Listener a) {
        this.a = a;
    }

    public Listener zzb() {
        return a;
    }
}
