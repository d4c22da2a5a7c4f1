/*
 * Tests the key- and parameter-building methods of SignalProvider under Robolectric. Each test
 * fills the provider's untyped first-to-fourth slots or calls its setters, builds, and then checks
 * either the result or the failure. There are two ways to fail: some builders return null and
 * leave a message in the static field b_2.a, and others throw GeneralSecurityException or its
 * InvalidAlgorithmParameterException subtype. The slots are mutable state shared between calls, so
 * a test reassigns one slot to move from a valid case to an invalid one.
 */
package app.core;

import static org.junit.Assert.*;

import com.facebook.appevents.b_2;
import com.google.android.gms.internal.firebase_auth_api.*;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalProviderKeysTest {
    /**
     * Wraps an all-zero array of n bytes in a c1_2; the tests vary only n between calls.
     */
    private static c1_2 key(int n) {
        return new c1_2(f1_2.a(new byte[n]), 4);
    }

    @Test
    public void buildsAesCtrHmacKey() {
        SignalProvider sp = new SignalProvider(14);
        k8_2 p = new k8_2(16, 32, 16, 32, l7_2.J, od.d);
        sp.first = p;
        sp.second = key(16);
        sp.third = key(32);
        h8_2 k = sp.buildAesCtrHmacKey();
        assertSame(p, k.a);
        assertSame(pc.a, k.d);
        // A 24-byte key no longer agrees with the sizes held by the k8_2 in first, so the builder
        // returns null instead of throwing.
        sp.second = key(24);
        assertNull(sp.buildAesCtrHmacKey());
        assertEquals("AES key size mismatch", b_2.a);
    }

    @Test
    public void buildsAesKeyIvParameters() throws Exception {
        SignalProvider sp = new SignalProvider(15);
        sp.setKeySize(16);
        // With only the key size set, the build fails softly: it returns null and names the unset
        // IV size.
        assertNull(sp.buildKeyIvParameters());
        assertEquals("IV size is not set", b_2.a);
        sp.setDefaultIvSize();
        sp.setDefaultTagSize();
        // After both defaults are applied, the built object keeps the 16 set above in n.a, gets 12
        // in n.b and gets l7_2.M in n.c.
        n8_2 n = sp.buildKeyIvParameters();
        assertEquals(16, n.a);
        assertEquals(12, n.b);
        assertSame(l7_2.M, n.c);
        // Bad sizes are refused when they are set, by throwing: 20 for the key and 8 for the IV.
        // This differs from the null return of the builder.
        assertThrows(InvalidAlgorithmParameterException.class, () -> sp.setKeySize(20));
        assertThrows(GeneralSecurityException.class, () -> sp.setIvSize(8));
    }

    @Test
    public void buildsHmacParameters() throws Exception {
        SignalProvider sp = new SignalProvider(17);
        sp.first = 32;
        sp.second = 16;
        sp.third = od.d;
        pd p = sp.buildHmacParameters();
        assertEquals(16, p.b);
        assertSame(od.d, p.d);
        // A 33 in second is one past the 32-byte ceiling that the message ties to SHA256 for the
        // od.d in third.
        sp.second = 33;
        assertTrue(assertThrows(GeneralSecurityException.class, sp::buildHmacParameters)
                .getMessage().endsWith("at most 32 bytes for SHA256"));
        sp.second = 16;
        // An 8 in first fails with the narrower InvalidAlgorithmParameterException, even though
        // second holds a valid value again.
        sp.first = 8;
        assertThrows(InvalidAlgorithmParameterException.class, sp::buildHmacParameters);
    }

    @Test
    public void buildsHpkeParameters() {
        SignalProvider sp = new SignalProvider(17);
        sp.first = pa.h;
        sp.second = new oa("HKDF_SHA384");
        sp.third = new na("AES_128_GCM");
        sp.fourth = l7_2.H;
        // With pa.h in first, only an SHA256 KDF is accepted, so HKDF_SHA384 makes the builder
        // return null with that message. Replacing it with oa.d lets the build succeed and carry
        // oa.d in b.
        assertNull(sp.buildHpkeParameters());
        assertEquals("Only SHA256 KDF is supported with X-Wing KEM", b_2.a);
        sp.second = oa.d;
        assertSame(oa.d, sp.buildHpkeParameters().b);
    }

    @Test
    public void registersSerializersOnce() throws Exception {
        hd registry = new hd();
        SignalProvider sp = new SignalProvider(registry);
        // Registering the same key and value a second time adds no entry to the map in first. The
        // same key with a different value throws.
        sp.registerPrimarySerializer(new bc("k", "s"));
        sp.registerPrimarySerializer(new bc("k", "s"));
        assertEquals(1, ((Map<?, ?>) sp.first).size());
        assertThrows(GeneralSecurityException.class, () -> sp.registerPrimarySerializer(new bc("k", "t")));
        // After the secondary registration, the a and c collections of the hd registry are still
        // empty.
        sp.registerSecondarySerializer(new sc("k", "s"));
        assertTrue(registry.a.isEmpty() && registry.c.isEmpty());
    }
}
