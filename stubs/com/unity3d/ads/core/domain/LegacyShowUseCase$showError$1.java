// Stand-in for Unity Ads' show-error lambda holder: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.Listeners;

import kotlin.Unit;

public class LegacyShowUseCase$showError$1 {
    public static Object showErrorLambda(Listeners listeners, String placement, UnityAds.UnityAdsShowError error, String message) {
        listeners.ran = error.ran = "showErrorLambda " + placement + " " + message;
        return Unit.INSTANCE;
    }
}
