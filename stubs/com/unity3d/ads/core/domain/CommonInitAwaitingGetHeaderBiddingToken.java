// Stand-in for Unity Ads' header-bidding token initialiser: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import kotlin.Unit;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public String ran;

    public static Object awaitingLambda(CommonInitAwaitingGetHeaderBiddingToken target) {
        target.ran = "awaitingLambda";
        return Unit.INSTANCE;
    }

    public static Object tokenLambda(CommonInitAwaitingGetHeaderBiddingToken target, String token) {
        target.ran = "tokenLambda " + token;
        return Unit.INSTANCE;
    }
}
