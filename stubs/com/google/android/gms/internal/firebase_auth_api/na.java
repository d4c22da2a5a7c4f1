// Stand-in for Tink's HPKE AEAD id: an identity value.
package com.google.android.gms.internal.firebase_auth_api;

public final class na {
    public na(String a) {
    }
}
