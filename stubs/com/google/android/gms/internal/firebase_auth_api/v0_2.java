// Stand-in for Tink's AES-SIV (RFC 5297) state: S2V CMAC over the first key half, AES-CTR key b = second half.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class v0_2 {
    public static final byte[] d = new byte[16];
    public static final byte[] e = new byte[16];
    public static final ThreadLocal<Cipher> f = ThreadLocal.withInitial(() -> ic.cipher("AES/CTR/NoPadding"));

    static {
        e[15] = 1;
    }

    public final wd a;
    public final byte[] b;
    public final byte[] c;

    public v0_2(byte[] key, f1_2 prefix) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // Key size unchecked; Tink's AES-SIV accepts only 32- or 64-byte keys.
        int half = key.length / 2;
        a = new wd(Arrays.copyOf(key, half));
        b = Arrays.copyOfRange(key, half, key.length);
        c = prefix.b();
    }
}
