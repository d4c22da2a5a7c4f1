/*
 * Checks PairDispatchInvoker, which takes the kind first, then a receiver, then an argument. The
 * object whose ran field is checked is the argument for kinds 0, 2 and 5 but the receiver for kind
 * 1.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairDispatchInvokerTest {
    @Test
    public void runsPairLambdaByKind() {
        AndroidGetLifecycleFlow$invoke$2$listener$1 a = new AndroidGetLifecycleFlow$invoke$2$listener$1();
        CommonInitAwaitingGetHeaderBiddingToken b = new CommonInitAwaitingGetHeaderBiddingToken();
        AdObject c = new AdObject();
        LoadResult.Failure d = new LoadResult.Failure();
        new PairDispatchInvoker(0, new AndroidGetLifecycleFlow(), a).invoke();
        // For kind 1 the receiver records the body, and the text ends with the string argument, so
        // b.ran becomes tokenLambda tok.
        new PairDispatchInvoker(1, b, "tok").invoke();
        new PairDispatchInvoker(2, new LegacyLoadUseCase(), c).invoke();
        // Kinds 2 and 5 share the LegacyLoadUseCase receiver type and are told apart by their
        // argument types, AdObject versus LoadResult.Failure.
        new PairDispatchInvoker(5, new LegacyLoadUseCase(), d).invoke();
        assertEquals("lifecycleListenerLambda tokenLambda tok adObjectLambda failureLambda",
                String.join(" ", a.ran, b.ran, c.ran, d.ran));
    }
}
