/*
 * Checks that ListenersDispatchInvoker runs one of four listener bodies by kind. Each body sets
 * Listeners.ran to its kind number followed by the string argument.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.core.data.model.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenersDispatchInvokerTest {
    @Test
    public void runsListenerBodyByKind() {
        Listeners l = new Listeners();
        for (int n = 0; n <= 3; n++) {
            new ListenersDispatchInvoker(l, "p", n).invoke();
            assertEquals("listenersLambda" + n + " p", l.ran);
        }
        // ran is cleared so that the result shows kind 8, which lies outside 0..3, running body 3
        // afresh rather than leaving an old value.
        l.ran = null;
        new ListenersDispatchInvoker(l, "p", 8).invoke();
        assertEquals("listenersLambda3 p", l.ran);
    }
}
