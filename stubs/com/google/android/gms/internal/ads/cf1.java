// Stand-in for the ads SDK's shared runnable; kind 3 hands a connected service binder to its HPOA connection.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import app.callbacks.HpoaServiceConnection;
import app.callbacks.ServiceConnectionListener;

public final class cf1 implements Runnable {
    public final Object a;
    public final Object b;

    public cf1(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((HpoaServiceConnection) ((ServiceConnectionListener) a).owner).onConnected((IBinder) b);
    }
}
