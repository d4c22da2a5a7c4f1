// Stand-in for Unity Ads' lifecycle flow lambda holder: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import kotlin.Unit;

public class AndroidGetLifecycleFlow$invoke$2 {
    public static Object lifecycleListenerLambda(AndroidGetLifecycleFlow flow, AndroidGetLifecycleFlow$invoke$2$listener$1 listener) {
        listener.ran = "lifecycleListenerLambda";
        return Unit.INSTANCE;
    }
}
