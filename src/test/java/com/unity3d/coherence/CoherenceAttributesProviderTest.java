/*
 * Checks that a session's attributes provider returns the attributes stored in the CoherenceBridge
 * session slot that its handle points to.
 */
package com.unity3d.coherence;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoherenceAttributesProviderTest {
    @Test
    public void readsCommonAttributesThroughHandle() {
        CoherenceSession s = new CoherenceSession(RuntimeEnvironment.getApplication());
        byte[] attributes = {4, 2};
        // The slot index is handle minus one, so the test writes the array there and expects that
        // same array back when the provider is called with a null argument.
        CoherenceBridge.sessions.get((int) s.handle - 1).attributes = attributes;
        assertSame(attributes, s.coherenceAttributesProvider.getCommonAttributes(null));
    }
}
