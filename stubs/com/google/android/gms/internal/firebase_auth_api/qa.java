// Stand-in for Tink's HpkeParameters: holds the KDF.
package com.google.android.gms.internal.firebase_auth_api;

public final class qa {
    public final oa b;

    public qa(pa a, oa b, na c, l7_2 d) {
        this.b = b;
    }
}
