/*
 * Covers both LegacyShowDispatchInvoker constructors. With a show error and a message, it reports
 * the error through the listeners. With a ShowStatus and a LegacyShowUseCase, it reports the
 * status through the use case. In each case the same text is left on both objects.
 */
package com.unity3d.ads.core.domain;

import static org.junit.Assert.*;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegacyShowDispatchInvokerTest {
    @Test
    public void reportsShowErrorOrStatus() {
        Listeners l = new Listeners();
        UnityAds.UnityAdsShowError err = new UnityAds.UnityAdsShowError();
        // The overload is chosen by argument types, so passing an error and a message string
        // selects the error body, giving the text showErrorLambda p msg.
        new LegacyShowDispatchInvoker(l, "p", err, "msg").invoke();
        assertEquals("showErrorLambda p msg", err.ran);
        assertEquals(err.ran, l.ran);
        ShowStatus status = new ShowStatus();
        LegacyShowUseCase useCase = new LegacyShowUseCase();
        new LegacyShowDispatchInvoker(l, "p", status, useCase).invoke();
        assertEquals("showStatusLambda p", status.ran);
        assertEquals(status.ran, useCase.ran);
    }
}
