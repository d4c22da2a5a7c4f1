// Stand-in for the auth SDK's request poster (E records what it would post) and Tink's AES block doubling (H).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.y0_2;

public final class q2 {
    public static Object[] lastPost;

    public static void E(String url, t3_2 request, wv0 callback, g5_2 options, y0_2 config) {
        lastPost = new Object[] {url, request, callback, options, config};
    }

    // Multiplies a 16-byte block by x in GF(2^128) (RFC 4493 subkeys, RFC 5297 S2V).
    public static byte[] H(byte[] x) {
        if (x.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] r = new byte[16];
        for (int i = 0; i < 16; i++) {
            r[i] = (byte) ((x[i] << 1) | (i < 15 ? (x[i + 1] & 0xff) >>> 7 : 0));
        }
        if (x[0] < 0) {
            r[15] ^= (byte) 0x87;
        }
        return r;
    }
}
