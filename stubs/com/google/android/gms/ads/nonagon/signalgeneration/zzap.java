// Stand-in for the ads SDK's signal generator: holds its ping context, retry counter, success flag and signal future.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zi0;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public final AtomicInteger a = new AtomicInteger();
    public final AtomicBoolean b = new AtomicBoolean();
    public final zi0 c;
    public final ListenableFuture d;

    public zzap(zi0 c, ListenableFuture d) {
        this.c = c;
        this.d = d;
    }

    public AtomicInteger zzN() {
        return a;
    }

    public AtomicBoolean zzM() {
        return b;
    }

    public zi0 zzz() {
        return c;
    }

    public ListenableFuture zzr() {
        return d;
    }

    // Restarts the signal webview; there is none here.
    public void zzw() {
    }
}
