/*
 * Wraps a deferred call on an AdObject: the constructor stores the object and a kind code, and
 * invoke later passes that object to one of three static HandleInvocationsFromAdViewer methods
 * chosen by the code.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

import functions.NullaryFunction;

// Runs the ad-object lambda body selected by kind.
public final class AdObjectDispatchInvoker implements NullaryFunction {
    public final int kind;
    public final AdObject adObject;

    public AdObjectDispatchInvoker(AdObject adObject, int kind) {
        this.kind = kind;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 lands on adObjectLambda2.
        switch (this.kind) {
            default: {
                return HandleInvocationsFromAdViewer.adObjectLambda2(this.adObject);
            }
            case 1: {
                return HandleInvocationsFromAdViewer.adObjectLambda1(this.adObject);
            }
            case 0: 
        }
        return HandleInvocationsFromAdViewer.adObjectLambda0(this.adObject);
    }
}
