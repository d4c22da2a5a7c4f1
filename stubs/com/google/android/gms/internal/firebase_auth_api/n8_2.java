// Stand-in for Tink's AES key/IV/variant parameters built by SignalProvider kinds 15/16/19.
package com.google.android.gms.internal.firebase_auth_api;

public final class n8_2 {
    public final int a;
    public final int b;
    public final l7_2 c;

    public n8_2(int a, int b, l7_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
