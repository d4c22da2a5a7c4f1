/*
 * Checks that AdObjectDispatchInvoker chooses which AdObject body to run from its kind argument
 * and that invoke returns Unit.INSTANCE. AdObject.ran records the name of the body that ran.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.core.data.model.AdObject;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdObjectDispatchInvokerTest {
    @Test
    public void runsAdObjectLambdaByKind() {
        AdObject a = new AdObject();
        assertSame(Unit.INSTANCE, new AdObjectDispatchInvoker(a, 0).invoke());
        assertEquals("adObjectLambda0", a.ran);
        new AdObjectDispatchInvoker(a, 1).invoke();
        assertEquals("adObjectLambda1", a.ran);
        // Kind 9 matches neither 0 nor 1 and is expected to run the third body, so a kind beyond
        // the listed ones lands on the last branch.
        new AdObjectDispatchInvoker(a, 9).invoke();
        assertEquals("adObjectLambda2", a.ran);
    }
}
