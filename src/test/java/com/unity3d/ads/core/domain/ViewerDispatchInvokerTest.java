/*
 * Runs ViewerDispatchInvoker for kinds 0 through 22 on one HandleInvocationsFromAdViewer. It
 * checks that invoke returns Unit.INSTANCE and that each kind records its own body name.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerDispatchInvokerTest {
    @Test
    public void runsViewerLambdaByKind() {
        HandleInvocationsFromAdViewer v = new HandleInvocationsFromAdViewer();
        for (int n = 0; n <= 22; n++) {
            assertSame(Unit.INSTANCE, new ViewerDispatchInvoker(v, n).invoke());
            assertEquals("viewerLambda" + n, v.ran);
        }
        // With ran cleared, kind -3 is expected to run body 22, the last one, so a negative kind
        // falls to the final branch.
        v.ran = null;
        new ViewerDispatchInvoker(v, -3).invoke();
        assertEquals("viewerLambda22", v.ran);
    }
}
