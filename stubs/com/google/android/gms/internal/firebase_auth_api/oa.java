// Stand-in for Tink's HPKE KDF id: a named value.
package com.google.android.gms.internal.firebase_auth_api;

public final class oa {
    public static final oa d = new oa("HKDF_SHA256");
    public final String a;

    public oa(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
