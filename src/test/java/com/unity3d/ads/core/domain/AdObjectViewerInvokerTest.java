/*
 * Runs AdObjectViewerInvoker for kinds 0 through 17 and checks that each kind leaves its own name
 * on both the AdObject and the HandleInvocationsFromAdViewer. It then checks the fallback kind and
 * the two-argument constructor.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.core.data.model.AdObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdObjectViewerInvokerTest {
    @Test
    public void runsAdObjectViewerLambdaByKind() {
        AdObject a = new AdObject();
        HandleInvocationsFromAdViewer v = new HandleInvocationsFromAdViewer();
        for (int n = 0; n <= 17; n++) {
            new AdObjectViewerInvoker(v, a, n).invoke();
            assertEquals("adObjectViewerLambda" + n, a.ran);
            assertEquals(a.ran, v.ran);
        }
        // Kind -1 lies outside 0..17 and is expected to run body 18, the last one.
        new AdObjectViewerInvoker(v, a, -1).invoke();
        assertEquals("adObjectViewerLambda18", a.ran);
        // Clearing ran first means the next assertion shows that the two-argument constructor,
        // with its arguments in the other order, itself ran body 18.
        a.ran = null;
        new AdObjectViewerInvoker(a, v).invoke();
        assertEquals("adObjectViewerLambda18", a.ran);
    }
}
