// Stand-in for Unity Ads' token number provider: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;

import kotlin.Unit;

public class CommonTokenNumberProvider {
    public static Object tokenNumberLambda(SessionRepository repository) {
        repository.ran = "tokenNumberLambda";
        return Unit.INSTANCE;
    }
}
