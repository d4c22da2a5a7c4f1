// Stand-in for Unity Ads' legacy show use case: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;

import kotlin.Unit;

public class LegacyShowUseCase {
    public String ran;

    public static Object showStatusLambda(Listeners listeners, String placement, ShowStatus status, LegacyShowUseCase useCase) {
        listeners.ran = status.ran = useCase.ran = "showStatusLambda " + placement;
        return Unit.INSTANCE;
    }

    public static Object listenersLambda0(Listeners listeners, String placement) {
        return ran(listeners, 0, placement);
    }

    public static Object listenersLambda1(Listeners listeners, String placement) {
        return ran(listeners, 1, placement);
    }

    public static Object listenersLambda2(Listeners listeners, String placement) {
        return ran(listeners, 2, placement);
    }

    public static Object listenersLambda3(Listeners listeners, String placement) {
        return ran(listeners, 3, placement);
    }

    private static Object ran(Listeners listeners, int n, String placement) {
        listeners.ran = "listenersLambda" + n + " " + placement;
        return Unit.INSTANCE;
    }
}
