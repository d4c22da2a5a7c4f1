// Stand-in for Tink's HpkeParameters: KEM, KDF, AEAD, variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class qa {
    public final pa a;
    public final oa b;
    public final na c;
    public final l7_2 d;

    public qa(pa a, oa b, na c, l7_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
