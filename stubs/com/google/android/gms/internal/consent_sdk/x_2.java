// Stand-in for the SDK's future holder: f is the pending value, n(i) hands out the i-th future it was given.
package com.google.android.gms.internal.consent_sdk;

import com.google.common.util.concurrent.ListenableFuture;

public final class x_2 {
    public Object f;
    public final ListenableFuture<?>[] a;

    public x_2(Object f, ListenableFuture<?>... a) {
        this.f = f;
        this.a = a;
    }

    public ListenableFuture<?> n(int i) {
        return a[i];
    }
}
