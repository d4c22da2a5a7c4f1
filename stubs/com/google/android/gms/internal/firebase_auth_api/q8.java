// Stand-in for Tink's AES key-size/variant parameters built by SignalProvider.
package com.google.android.gms.internal.firebase_auth_api;

public final class q8 {
    public final int a;
    public final l7_2 b;

    public q8(int a, l7_2 b) {
        this.a = a;
        this.b = b;
    }
}
