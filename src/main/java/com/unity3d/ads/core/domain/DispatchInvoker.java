/*
 * Defers one of four unrelated static calls behind a single type: kind decides both which method
 * runs and what type the stored target is cast to.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;

import functions.NullaryFunction;

// Runs the lambda body selected by kind against the stored target.
public final class DispatchInvoker implements NullaryFunction {
    public final int kind;
    /**
     * Declared as Object; its real type must match kind (0 AndroidGetInitModuleListeners, 1
     * AndroidGetIsAdActivity, 2 CommonInitAwaitingGetHeaderBiddingToken, anything else
     * SessionRepository), or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return CommonTokenNumberProvider.tokenNumberLambda((SessionRepository)this.target);
            }
            case 2: {
                return CommonInitAwaitingGetHeaderBiddingToken.awaitingLambda((CommonInitAwaitingGetHeaderBiddingToken)this.target);
            }
            case 1: {
                return AndroidGetIsAdActivity.isAdActivityLambda((AndroidGetIsAdActivity)this.target);
            }
            case 0: 
        }
        return AndroidGetInitModuleListeners.initModuleListenersLambda((AndroidGetInitModuleListeners)this.target);
    }
}
