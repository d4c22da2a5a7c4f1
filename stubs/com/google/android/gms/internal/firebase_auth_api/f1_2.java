// Stand-in for Tink's immutable Bytes.
package com.google.android.gms.internal.firebase_auth_api;

/**
 * Unlike Tink's Bytes, whose array is private, this stub's field a is public, so the held array
 * can be read and changed without a copy.
 */
public final class f1_2 {
    public final byte[] a;

    private f1_2(byte[] a) {
        this.a = a;
    }

    public static f1_2 a(byte[] bytes) {
        return new f1_2(bytes.clone());
    }

    public byte[] b() {
        return a.clone();
    }
}
