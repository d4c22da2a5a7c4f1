// Stand-in for Tink's HPKE AEAD id: a named value.
package com.google.android.gms.internal.firebase_auth_api;

public final class na {
    public final String a;

    public na(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
