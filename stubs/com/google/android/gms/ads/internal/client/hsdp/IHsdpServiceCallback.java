// Stand-in for the ads SDK's HSDP service callback binder interface.
package com.google.android.gms.ads.internal.client.hsdp;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHsdpServiceCallback extends IInterface {
    void onShown(Bundle extras) throws RemoteException;

    void onDismissed(Bundle extras) throws RemoteException;

    void onError(Bundle extras) throws RemoteException;
}
