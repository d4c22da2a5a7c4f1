// Stand-in for Unity Ads' init-module listeners use case: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import kotlin.Unit;

public class AndroidGetInitModuleListeners {
    public String ran;

    public static Object initModuleListenersLambda(AndroidGetInitModuleListeners target) {
        target.ran = "initModuleListenersLambda";
        return Unit.INSTANCE;
    }
}
