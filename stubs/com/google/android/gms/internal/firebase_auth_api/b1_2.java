// Stand-in for Tink's EncryptThenAuthenticate (AES-CTR + HMAC), computed with the JDK's Cipher and Mac.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Unlike Tink's EncryptThenAuthenticate, which also encrypts, this stub only decrypts; it checks
 * the output prefix and the truncated HMAC tag before running AES-CTR on the body.
 */
public final class b1_2 {
    private final h8_2 key;

    private b1_2(h8_2 key) {
        this.key = key;
    }

    public static b1_2 c(h8_2 key) {
        return new b1_2(key);
    }

    // Input: output prefix | IV | AES-CTR body | tag; the tag is HMAC(ad | IV | body | bit length of ad).
    public byte[] a(byte[] ciphertext, byte[] ad) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        k8_2 p = key.a;
        byte[] aad = ad == null ? ic.n0 : ad;
        int start = key.d.a.length;
        int end = ciphertext.length - p.d;
        if (end < start + p.c) {
            throw new BadPaddingException("Decryption failed (ciphertext too short).");
        }
        if (!id.b(key.d.a, ciphertext)) {
            throw new BadPaddingException("Decryption failed (OutputPrefix mismatch).");
        }
        Mac mac = Mac.getInstance("Hmac" + p.f.a);
        mac.init(new SecretKeySpec(((f1_2) key.c.b).a, "HMAC"));
        mac.update(aad);
        mac.update(ciphertext, start, end - start);
        mac.update(ByteBuffer.allocate(8).putLong(8L * aad.length).array());
        if (!MessageDigest.isEqual(Arrays.copyOf(mac.doFinal(), p.d), Arrays.copyOfRange(ciphertext, end, ciphertext.length))) {
            throw new AEADBadTagException("invalid MAC");
        }
        byte[] counter = Arrays.copyOfRange(ciphertext, start, start + 16);
        Arrays.fill(counter, p.c, 16, (byte) 0);
        Cipher cipher = ic.cipher("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((f1_2) key.b.b).a, "AES"), new IvParameterSpec(counter));
        return cipher.doFinal(ciphertext, start + p.c, end - start - p.c);
    }
}
