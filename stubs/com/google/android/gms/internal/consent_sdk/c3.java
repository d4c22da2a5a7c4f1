// Stand-in for the consent SDK's consent manager: holds the four parts it is built from.
package com.google.android.gms.internal.consent_sdk;

public final class c3 {
    public final h a;
    public final i7_2 b;
    public final q_2 c;
    public final d0 d;

    public c3(h a, i7_2 b, q_2 c, d0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
