// Stand-in for Tink's HmacParameters: key size, tag size, variant, hash type.
package com.google.android.gms.internal.firebase_auth_api;

public final class pd {
    public final int a;
    public final int b;
    public final l7_2 c;
    public final od d;

    public pd(int a, int b, l7_2 c, od d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
