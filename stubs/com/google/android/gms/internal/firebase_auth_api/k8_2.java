// Stand-in for Tink's AesCtrHmacAeadParameters: AES/HMAC key sizes, IV and tag sizes, variant, hash.
package com.google.android.gms.internal.firebase_auth_api;

public final class k8_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final l7_2 e;
    public final od f;

    public k8_2(int a, int b, int c, int d, l7_2 e, od f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    // Whether keys need an id: every variant but NO_PREFIX puts the id in the output prefix.
    public boolean a() {
        return e != l7_2.J;
    }
}
