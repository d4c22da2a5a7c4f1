// Stand-in for Tink's HPKE KDF id: an identity value.
package com.google.android.gms.internal.firebase_auth_api;

public final class oa {
    public static final oa d = new oa("HKDF_SHA256");

    public oa(String a) {
    }
}
