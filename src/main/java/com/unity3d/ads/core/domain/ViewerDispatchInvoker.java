/*
 * Holds a HandleInvocationsFromAdViewer and, on invoke, calls one of twenty-three static
 * viewerLambda methods on it, numbered 0 to 22 and chosen by kind. Nothing runs at construction,
 * and the same instance can be invoked again to repeat the call.
 */
package com.unity3d.ads.core.domain;

import functions.NullaryFunction;

// Runs the viewer lambda body selected by kind.
public final class ViewerDispatchInvoker implements NullaryFunction {
    /**
     * Not validated: 0 to 21 map to the method with that number, and every other value, 22 or not,
     * maps to viewerLambda22.
     */
    public final int kind;
    public final HandleInvocationsFromAdViewer viewer;

    /**
     * Only stores references; the viewer is not touched until invoke.
     */
    public ViewerDispatchInvoker(HandleInvocationsFromAdViewer handleInvocationsFromAdViewer, int kind) {
        this.kind = kind;
        this.viewer = handleInvocationsFromAdViewer;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so there is no fall-through between numbered cases; the empty
        // case 0 label is the one exception and leaves the switch.
        switch (this.kind) {
            default: {
                // Listed first but still chosen only when no case label matches, since Java
                // matches labels regardless of their position.
                return HandleInvocationsFromAdViewer.viewerLambda22(this.viewer);
            }
            case 21: {
                return HandleInvocationsFromAdViewer.viewerLambda21(this.viewer);
            }
            case 20: {
                return HandleInvocationsFromAdViewer.viewerLambda20(this.viewer);
            }
            case 19: {
                return HandleInvocationsFromAdViewer.viewerLambda19(this.viewer);
            }
            case 18: {
                return HandleInvocationsFromAdViewer.viewerLambda18(this.viewer);
            }
            case 17: {
                return HandleInvocationsFromAdViewer.viewerLambda17(this.viewer);
            }
            case 16: {
                return HandleInvocationsFromAdViewer.viewerLambda16(this.viewer);
            }
            case 15: {
                return HandleInvocationsFromAdViewer.viewerLambda15(this.viewer);
            }
            case 14: {
                return HandleInvocationsFromAdViewer.viewerLambda14(this.viewer);
            }
            case 13: {
                return HandleInvocationsFromAdViewer.viewerLambda13(this.viewer);
            }
            case 12: {
                return HandleInvocationsFromAdViewer.viewerLambda12(this.viewer);
            }
            case 11: {
                return HandleInvocationsFromAdViewer.viewerLambda11(this.viewer);
            }
            case 10: {
                return HandleInvocationsFromAdViewer.viewerLambda10(this.viewer);
            }
            case 9: {
                return HandleInvocationsFromAdViewer.viewerLambda9(this.viewer);
            }
            case 8: {
                return HandleInvocationsFromAdViewer.viewerLambda8(this.viewer);
            }
            case 7: {
                return HandleInvocationsFromAdViewer.viewerLambda7(this.viewer);
            }
            case 6: {
                return HandleInvocationsFromAdViewer.viewerLambda6(this.viewer);
            }
            case 5: {
                return HandleInvocationsFromAdViewer.viewerLambda5(this.viewer);
            }
            case 4: {
                return HandleInvocationsFromAdViewer.viewerLambda4(this.viewer);
            }
            case 3: {
                return HandleInvocationsFromAdViewer.viewerLambda3(this.viewer);
            }
            case 2: {
                return HandleInvocationsFromAdViewer.viewerLambda2(this.viewer);
            }
            case 1: {
                return HandleInvocationsFromAdViewer.viewerLambda1(this.viewer);
            }
            case 0: 
        }
        // Only kind 0 gets here, after leaving the switch through its empty label.
        return HandleInvocationsFromAdViewer.viewerLambda0(this.viewer);
    }
}
