// Stand-in for the ads SDK's remote ad listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lz {
    void zzf(int code) throws RemoteException;
}
