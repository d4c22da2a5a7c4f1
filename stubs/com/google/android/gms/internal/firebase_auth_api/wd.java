// Stand-in for Tink's AES-CMAC PRF (RFC 4493), computed with the JDK's AES.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public final class wd {
    private final Cipher aes = ic.cipher("AES/ECB/NoPadding");
    private final byte[] k1;
    private final byte[] k2;

    public wd(byte[] key) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        k1 = q2.H(aes.doFinal(new byte[16]));
        k2 = q2.H(k1);
    }

    public synchronized byte[] b(int outLen, byte[] data) throws IllegalBlockSizeException, BadPaddingException {
        int blocks = Math.max(1, (data.length + 15) / 16);
        int start = (blocks - 1) * 16;
        boolean full = data.length == blocks * 16;
        byte[] last = Arrays.copyOfRange(data, start, start + 16);
        if (!full) {
            last[data.length - start] = (byte) 0x80;
        }
        byte[] x = new byte[16];
        for (int i = 0; i < start; i += 16) {
            x = aes.doFinal(ic.T(x, Arrays.copyOfRange(data, i, i + 16)));
        }
        // Any outLen above 16 yields a result padded with zero bytes here, whereas Tink's AES-CMAC
        // PRF throws for an output length longer than one block.
        return Arrays.copyOf(aes.doFinal(ic.T(x, ic.T(last, full ? k1 : k2))), outLen);
    }
}
