// Stand-in for Tink's AesSivParameters: key size in bytes and variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class ba {
    public final int a;
    public final l7_2 b;

    /**
     * This stub accepts any key size, unlike Tink, whose AesSivParameters accepts only 32, 48 or
     * 64 bytes.
     */
    public ba(int a, l7_2 b) {
        this.a = a;
        this.b = b;
    }
}
