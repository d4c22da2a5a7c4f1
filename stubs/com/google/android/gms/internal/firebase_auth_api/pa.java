// Stand-in for Tink's HPKE KEM id: a named value.
package com.google.android.gms.internal.firebase_auth_api;

public final class pa {
    public static final pa h = new pa("X_WING");
    public final String a;

    public pa(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
