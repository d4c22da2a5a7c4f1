// Stand-in for Tink's AesSivKey builder: checks the key against the parameters and derives the output prefix.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.InvalidKeyException;

public final class eb {
    public ba b;
    public c1_2 c;
    public Integer d;

    public eb(int a) {
    }

    public z9 h() throws InvalidKeyException {
        if (((f1_2) c.b).a.length != b.a) {
            throw new InvalidKeyException("Key size mismatch");
        }
        if ((b.b != l7_2.J) != (d != null)) {
            throw new InvalidKeyException("ID requirement does not match the variant");
        }
        return new z9(b, c, b.b == l7_2.J ? pc.a : b.b == l7_2.I ? pc.a(d) : pc.b(d));
    }
}
