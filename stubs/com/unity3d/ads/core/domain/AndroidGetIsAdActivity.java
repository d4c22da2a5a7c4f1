// Stand-in for Unity Ads' is-ad-activity check: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import kotlin.Unit;

public class AndroidGetIsAdActivity {
    public String ran;

    public static Object isAdActivityLambda(AndroidGetIsAdActivity target) {
        target.ran = "isAdActivityLambda";
        return Unit.INSTANCE;
    }
}
