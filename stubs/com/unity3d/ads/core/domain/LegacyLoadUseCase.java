// Stand-in for Unity Ads' legacy load use case: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;

import kotlin.Unit;

public class LegacyLoadUseCase {
    public static Object failureLambda(LegacyLoadUseCase useCase, LoadResult.Failure failure) {
        failure.ran = "failureLambda";
        return Unit.INSTANCE;
    }

    public static Object adObjectLambda(LegacyLoadUseCase useCase, AdObject adObject) {
        adObject.ran = "adObjectLambda";
        return Unit.INSTANCE;
    }
}
