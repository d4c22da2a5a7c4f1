/*
 * Stores a Listeners object and a name and, when invoked, passes both to one of four static
 * LegacyShowUseCase methods.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.Listeners;

import functions.NullaryFunction;

// Runs the listener lambda body selected by kind.
public final class ListenersDispatchInvoker implements NullaryFunction {
    /**
     * Set freely by the caller and never checked.
     */
    public final int kind;
    public final Listeners listeners;
    public final String name;

    public ListenersDispatchInvoker(Listeners listeners, String name, int kind) {
        this.kind = kind;
        this.listeners = listeners;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 select the methods with those numbers; any other value, not only 3,
        // runs listenersLambda3.
        switch (this.kind) {
            default: {
                return LegacyShowUseCase.listenersLambda3(this.listeners, this.name);
            }
            case 2: {
                return LegacyShowUseCase.listenersLambda2(this.listeners, this.name);
            }
            case 1: {
                return LegacyShowUseCase.listenersLambda1(this.listeners, this.name);
            }
            case 0: 
        }
        return LegacyShowUseCase.listenersLambda0(this.listeners, this.name);
    }
}
