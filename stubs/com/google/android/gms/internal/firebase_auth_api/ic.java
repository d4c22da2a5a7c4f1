// Stand-in for Tink's byte helpers: the empty array, XOR, and JDK cipher lookup.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ic {
    public static final byte[] n0 = new byte[0];

    public static byte[] T(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        byte[] r = new byte[x.length];
        for (int i = 0; i < r.length; i++) {
            r[i] = (byte) (x[i] ^ y[i]);
        }
        return r;
    }

    static Cipher cipher(String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
