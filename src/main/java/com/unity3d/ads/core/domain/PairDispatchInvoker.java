/*
 * Defers one of four static calls that each take two arguments, keeping them as untyped first and
 * second values until invoke casts them.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;

import functions.NullaryFunction;

// Runs the lambda body selected by kind with the two stored arguments.
public final class PairDispatchInvoker implements NullaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairDispatchInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind fixes the expected types: 0 needs AndroidGetLifecycleFlow with its listener, 1
        // CommonInitAwaitingGetHeaderBiddingToken with a String, 2 LegacyLoadUseCase with an
        // AdObject, and any other value LegacyLoadUseCase with a LoadResult.Failure; any other
        // pairing throws ClassCastException.
        switch (this.kind) {
            default: {
                return LegacyLoadUseCase.failureLambda((LegacyLoadUseCase)this.first, (LoadResult.Failure)this.second);
            }
            case 2: {
                return LegacyLoadUseCase.adObjectLambda((LegacyLoadUseCase)this.first, (AdObject)this.second);
            }
            case 1: {
                return CommonInitAwaitingGetHeaderBiddingToken.tokenLambda((CommonInitAwaitingGetHeaderBiddingToken)this.first, (String)this.second);
            }
            case 0: 
        }
        return AndroidGetLifecycleFlow$invoke$2.lifecycleListenerLambda((AndroidGetLifecycleFlow)this.first, (AndroidGetLifecycleFlow$invoke$2$listener$1)this.second);
    }
}
