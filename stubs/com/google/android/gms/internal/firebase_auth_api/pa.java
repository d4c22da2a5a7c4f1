// Stand-in for Tink's HPKE KEM id: an identity value.
package com.google.android.gms.internal.firebase_auth_api;

public final class pa {
    public static final pa h = new pa("X_WING");

    public pa(String a) {
    }
}
