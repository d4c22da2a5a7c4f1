/*
 * Tests DataBuffer as an AEAD decrypter in two modes: AES-CTR with an HMAC-SHA256 tag over a split
 * key, and deterministic AES-SIV. Each expected ciphertext is built separately with javax.crypto,
 * so the test does not depend on DataBuffer to encrypt. In every call db.a(2, key, data), the data
 * starts with two zero bytes that the first argument tells it to skip. A valid input returns the
 * plaintext. An input that is too short returns null, and a changed byte throws
 * AEADBadTagException.
 */
package app.util;

import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBufferAeadTest {
    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    /**
     * Fixed bytes i*7 make each run produce the same ciphertext; the key is a test value only.
     */
    private static byte[] key(int n) {
        byte[] k = new byte[n];
        for (int i = 0; i < n; i++) k[i] = (byte) (i * 7);
        return k;
    }

    /**
     * The key length is 16 + off/2. With off 0 this takes bytes 0..15 as an AES-128 key; with off
     * 32 it takes bytes 32..63 as an AES-256 key, the CTR half of the SIV key.
     */
    private static byte[] ctr(byte[] key, int off, byte[] iv, byte[] in) throws Exception {
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, off, 16 + off / 2, "AES"), new IvParameterSpec(iv));
        return c.doFinal(in);
    }

    @Test
    public void decryptsSplitKeyAead() throws Exception {
        // The 48-byte key is split so that bytes 0..15 encrypt and bytes 16..47 key the HMAC. The
        // body is the IV followed by the ciphertext.
        byte[] key = key(48), iv = key(16);
        byte[] body = cat(iv, ctr(key, 0, iv, "hi".getBytes()));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, 16, 32, "HmacSHA256"));
        mac.update(body);
        byte[] tag = mac.doFinal(new byte[8]); // empty associated data: bit length 0
        DataBuffer db = new DataBuffer(new k8_2(16, 32, 16, 32, l7_2.J, od.d));
        assertEquals(48, db.zza());
        // The input is laid out as 2 skipped bytes, IV, ciphertext, then the tag computed over the
        // body plus the zero length word.
        assertArrayEquals("hi".getBytes(), db.a(2, key, cat(new byte[2], body, tag)));
        // After skipping 5 bytes of a 4-byte input nothing remains, so the result is null and the
        // short-ciphertext message is left in b_2.a.
        assertNull(db.a(5, key, new byte[4]));
        assertEquals("ciphertext too short", com.facebook.appevents.b_2.a);
    }

    // Single-block helpers for RFC 5297 AES-SIV: inputs here are at most one block.
    private static byte[] dbl(byte[] v) {
        // Doubling in GF(2^128): shift the block left one bit, carrying the top bit of each next
        // byte. If the top bit of v[0] was set (v[0] < 0), reduce by XORing 0x87 into the last
        // byte.
        byte[] r = new byte[16];
        for (int i = 0; i < 16; i++) r[i] = (byte) (v[i] << 1 | (i < 15 ? (v[i + 1] & 255) >> 7 : 0));
        if (v[0] < 0) r[15] ^= (byte) 0x87;
        return r;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] r = a.clone();
        for (int i = 0; i < 16; i++) r[i] ^= b[i];
        return r;
    }

    /**
     * One-block AES-CMAC keyed with the first 32 bytes of k. A full 16-byte block is masked with
     * K1 = dbl(E(0)). A shorter one is padded with 0x80 and masked with K2 = dbl(K1). Inputs
     * longer than one block are not handled.
     */
    private static byte[] cmac(byte[] k, byte[] m) throws Exception {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 32, "AES"));
        byte[] sub = dbl(aes.doFinal(new byte[16])), p = Arrays.copyOf(m, 16);
        if (m.length < 16) {
            p[m.length] = (byte) 0x80;
            sub = dbl(sub);
        }
        return aes.doFinal(xor(p, sub));
    }

    @Test
    public void decryptsDeterministicSiv() throws Exception {
        // "secret" is 6 bytes, so t is that text padded with 0x80 at index 6 and zeros to 16. This
        // is the final S2V block for plaintexts shorter than a block.
        byte[] key = key(64), pt = "secret".getBytes(), t = Arrays.copyOf(pt, 16);
        t[pt.length] = (byte) 0x80;
        // S2V with one empty associated-data string: D = dbl(CMAC(zero block)) XOR CMAC(empty).
        byte[] d = xor(dbl(cmac(key, new byte[16])), cmac(key, new byte[0]));
        // Because the plaintext is short, the last step uses dbl(D) XOR the padded plaintext. The
        // CMAC of that is the synthetic IV v.
        byte[] v = cmac(key, xor(t, dbl(d))), iv = v.clone();
        // Clearing the top bit of bytes 8 and 12 turns v into the CTR counter, as AES-SIV
        // requires. v itself stays unmasked for the tag check.
        iv[8] &= 0x7f;
        iv[12] &= 0x7f;
        byte[] ct = cat(new byte[2], v, ctr(key, 32, iv, pt));
        DataBuffer db = new DataBuffer(new ba(64, l7_2.J));
        assertEquals(64, db.zza());
        assertArrayEquals(pt, db.a(2, key, ct));
        // Byte 5 lies inside v, which spans bytes 2..17. The recomputed tag no longer matches, so
        // decryption throws instead of returning data.
        ct[5] ^= 1;
        assertEquals("Integrity check failed.", assertThrows(AEADBadTagException.class, () -> db.a(2, key, ct)).getMessage());
        // After skipping 2 bytes only 8 remain, fewer than the 16-byte v, so the result is null.
        assertNull(db.a(2, key, new byte[10]));
    }
}
