/*
 * Checks that DispatchInvoker runs the body that a kind selects on a target of the matching type.
 * Kinds 0, 1, 2 and 7 are each paired with their own target class, and each target records the
 * body name in its ran field.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.core.data.repository.SessionRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchInvokerTest {
    @Test
    public void runsTargetLambdaByKind() {
        AndroidGetInitModuleListeners a = new AndroidGetInitModuleListeners();
        AndroidGetIsAdActivity b = new AndroidGetIsAdActivity();
        CommonInitAwaitingGetHeaderBiddingToken c = new CommonInitAwaitingGetHeaderBiddingToken();
        SessionRepository d = new SessionRepository();
        new DispatchInvoker(a, 0).invoke();
        new DispatchInvoker(b, 1).invoke();
        new DispatchInvoker(c, 2).invoke();
        new DispatchInvoker(d, 7).invoke();
        // Joining the four ran fields checks all four dispatches in one assertion. A target whose
        // body never ran contributes the text null, which makes the assertion fail.
        assertEquals("initModuleListenersLambda isAdActivityLambda awaitingLambda tokenNumberLambda",
                String.join(" ", a.ran, b.ran, c.ran, d.ran));
    }

    /**
     * Kind 0 expects an AndroidGetInitModuleListeners target, so handing it an
     * AndroidGetIsAdActivity is expected to fail with ClassCastException.
     */
    @Test(expected = ClassCastException.class)
    public void wrongTargetTypeThrows() {
        new DispatchInvoker(new AndroidGetIsAdActivity(), 0).invoke();
    }
}
