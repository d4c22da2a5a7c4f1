/*
 * Captures what is needed to notify legacy show listeners and replays it when invoke is called;
 * each constructor fixes kind itself, so kind is only ever 0 or 1 and no caller chooses it.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;

import functions.NullaryFunction;

// Kind 0 reports a show error, kind 1 reports a show status.
public final class LegacyShowDispatchInvoker implements NullaryFunction {
    public final int kind;
    /**
     * extra and payload swap roles by kind: for a status they hold the LegacyShowUseCase and the
     * ShowStatus, for an error the UnityAdsShowError and the message string, and invoke casts them
     * back to match.
     */
    public final Object extra;
    public final Listeners listeners;
    public final String name;
    public final Object payload;

    public LegacyShowDispatchInvoker(Listeners listeners, String name, ShowStatus showStatus, LegacyShowUseCase legacyShowUseCase) {
        this.kind = 1;
        this.listeners = listeners;
        this.name = name;
        this.payload = showStatus;
        this.extra = legacyShowUseCase;
    }

    public LegacyShowDispatchInvoker(Listeners listeners, String name, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        this.kind = 0;
        this.listeners = listeners;
        this.name = name;
        this.extra = unityAdsShowError;
        this.payload = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return LegacyShowUseCase.showStatusLambda(this.listeners, this.name, (ShowStatus)this.payload, (LegacyShowUseCase)this.extra);
            }
            case 0: 
        }
        return LegacyShowUseCase$showError$1.showErrorLambda(this.listeners, this.name, (UnityAds.UnityAdsShowError)this.extra, (String)this.payload);
    }
}
