/*
 * Holds an AdObject and a HandleInvocationsFromAdViewer until invoke is called, then forwards both
 * to one of nineteen static HandleInvocationsFromAdViewer methods picked by the kind code.
 * Construction only captures the two references, and each call of invoke runs the selected method
 * again with the same stored pair.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

import functions.NullaryFunction;

// Runs the ad-object/viewer lambda body selected by kind.
public final class AdObjectViewerInvoker implements NullaryFunction {
    /**
     * Selects the target method: values 0 to 17 map to the method with that number, and every
     * other value, including 18, maps to adObjectViewerLambda18.
     */
    public final int kind;
    public final AdObject adObject;
    public final HandleInvocationsFromAdViewer viewer;

    /**
     * The caller picks kind here, so an out-of-range code quietly becomes the default branch
     * rather than failing.
     */
    public AdObjectViewerInvoker(HandleInvocationsFromAdViewer handleInvocationsFromAdViewer, AdObject adObject, int kind) {
        this.kind = kind;
        this.viewer = handleInvocationsFromAdViewer;
        this.adObject = adObject;
    }

    /**
     * Overload with the arguments in the other order and no kind; it fixes kind at 18, which
     * reaches the default branch, so instances built here always call adObjectViewerLambda18.
     */
    public AdObjectViewerInvoker(AdObject adObject, HandleInvocationsFromAdViewer handleInvocationsFromAdViewer) {
        this.kind = 18;
        this.adObject = adObject;
        this.viewer = handleInvocationsFromAdViewer;
    }

    @Override
    public final Object invoke() {
        // Every branch returns directly, so no case falls into the next except case 0, whose empty
        // label drops out of the switch to the final return.
        switch (this.kind) {
            default: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda18(this.adObject, this.viewer);
            }
            case 17: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda17(this.adObject, this.viewer);
            }
            case 16: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda16(this.adObject, this.viewer);
            }
            case 15: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda15(this.adObject, this.viewer);
            }
            case 14: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda14(this.adObject, this.viewer);
            }
            case 13: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda13(this.adObject, this.viewer);
            }
            case 12: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda12(this.adObject, this.viewer);
            }
            case 11: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda11(this.adObject, this.viewer);
            }
            case 10: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda10(this.adObject, this.viewer);
            }
            case 9: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda9(this.adObject, this.viewer);
            }
            case 8: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda8(this.adObject, this.viewer);
            }
            case 7: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda7(this.adObject, this.viewer);
            }
            case 6: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda6(this.adObject, this.viewer);
            }
            case 5: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda5(this.adObject, this.viewer);
            }
            case 4: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda4(this.adObject, this.viewer);
            }
            case 3: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda3(this.adObject, this.viewer);
            }
            case 2: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda2(this.adObject, this.viewer);
            }
            case 1: {
                return HandleInvocationsFromAdViewer.adObjectViewerLambda1(this.adObject, this.viewer);
            }
            case 0: 
        }
        // Reached only for kind 0.
        return HandleInvocationsFromAdViewer.adObjectViewerLambda0(this.adObject, this.viewer);
    }
}
