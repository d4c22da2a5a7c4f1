/*
 * Checks what constructing a CoherenceSession does through CoherenceBridge. The session gets a
 * nonzero handle, its attributes provider points back at it, the bridge receives a version and
 * source, and the session's slot holds the app's private shared preferences.
 */
package com.unity3d.coherence;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoherenceSessionTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void opensSession() {
        CoherenceSession s = new CoherenceSession(ctx);
        assertNotEquals(0, s.handle);
        assertSame(s, s.coherenceAttributesProvider.session);
        assertEquals("0.1.0", CoherenceBridge.version);
        assertEquals(2, CoherenceBridge.source);
        // getSharedPreferences returns the same instance for the same name, so assertSame shows
        // that the slot holds the file named com.unity3d.coherence.prefs.
        assertSame(ctx.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE),
                CoherenceBridge.sessions.get((int) s.handle - 1).prefs);
    }

    @Test
    public void failedNativeInitThrows() {
        // With loaded set to false, the constructor is expected to throw an IllegalStateException
        // whose message contains returned null.
        CoherenceBridge.loaded = false;
        try {
            new CoherenceSession(ctx);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("returned null"));
        } finally {
            // loaded is static, so it is restored in finally even when an assertion fails, keeping
            // later tests working.
            CoherenceBridge.loaded = true;
        }
    }
}
