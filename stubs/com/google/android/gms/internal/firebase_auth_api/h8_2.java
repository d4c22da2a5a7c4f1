// Stand-in for Tink's AesCtrHmacAeadKey: parameters, AES key, HMAC key, output prefix.
package com.google.android.gms.internal.firebase_auth_api;

public final class h8_2 {
    public final k8_2 a;
    public final c1_2 b;
    public final c1_2 c;
    public final f1_2 d;

    public h8_2(k8_2 a, c1_2 b, c1_2 c, f1_2 d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
