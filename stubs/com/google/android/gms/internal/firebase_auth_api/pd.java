// Stand-in for Tink's HmacParameters: tag size and hash type.
package com.google.android.gms.internal.firebase_auth_api;

public final class pd {
    public final int b;
    public final od d;

    public pd(int a, int b, l7_2 c, od d) {
        this.b = b;
        this.d = d;
    }
}
