// Stand-in for Unity Ads' ad-viewer invocation handler: each lambda records on its arguments that it ran and returns Unit.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

import kotlin.Unit;

public class HandleInvocationsFromAdViewer {
    public String ran;

    public static Object adObjectLambda0(AdObject a) { return ran(a, null, "adObjectLambda0"); }
    public static Object adObjectLambda1(AdObject a) { return ran(a, null, "adObjectLambda1"); }
    public static Object adObjectLambda2(AdObject a) { return ran(a, null, "adObjectLambda2"); }
    public static Object adObjectViewerLambda0(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda0"); }
    public static Object adObjectViewerLambda1(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda1"); }
    public static Object adObjectViewerLambda2(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda2"); }
    public static Object adObjectViewerLambda3(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda3"); }
    public static Object adObjectViewerLambda4(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda4"); }
    public static Object adObjectViewerLambda5(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda5"); }
    public static Object adObjectViewerLambda6(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda6"); }
    public static Object adObjectViewerLambda7(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda7"); }
    public static Object adObjectViewerLambda8(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda8"); }
    public static Object adObjectViewerLambda9(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda9"); }
    public static Object adObjectViewerLambda10(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda10"); }
    public static Object adObjectViewerLambda11(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda11"); }
    public static Object adObjectViewerLambda12(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda12"); }
    public static Object adObjectViewerLambda13(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda13"); }
    public static Object adObjectViewerLambda14(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda14"); }
    public static Object adObjectViewerLambda15(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda15"); }
    public static Object adObjectViewerLambda16(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda16"); }
    public static Object adObjectViewerLambda17(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda17"); }
    public static Object adObjectViewerLambda18(AdObject a, HandleInvocationsFromAdViewer v) { return ran(a, v, "adObjectViewerLambda18"); }
    public static Object viewerLambda0(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda0"); }
    public static Object viewerLambda1(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda1"); }
    public static Object viewerLambda2(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda2"); }
    public static Object viewerLambda3(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda3"); }
    public static Object viewerLambda4(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda4"); }
    public static Object viewerLambda5(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda5"); }
    public static Object viewerLambda6(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda6"); }
    public static Object viewerLambda7(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda7"); }
    public static Object viewerLambda8(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda8"); }
    public static Object viewerLambda9(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda9"); }
    public static Object viewerLambda10(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda10"); }
    public static Object viewerLambda11(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda11"); }
    public static Object viewerLambda12(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda12"); }
    public static Object viewerLambda13(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda13"); }
    public static Object viewerLambda14(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda14"); }
    public static Object viewerLambda15(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda15"); }
    public static Object viewerLambda16(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda16"); }
    public static Object viewerLambda17(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda17"); }
    public static Object viewerLambda18(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda18"); }
    public static Object viewerLambda19(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda19"); }
    public static Object viewerLambda20(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda20"); }
    public static Object viewerLambda21(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda21"); }
    public static Object viewerLambda22(HandleInvocationsFromAdViewer v) { return ran(null, v, "viewerLambda22"); }

    private static Object ran(AdObject a, HandleInvocationsFromAdViewer v, String name) {
        if (a != null) {
            a.ran = name;
        }
        if (v != null) {
            v.ran = name;
        }
        return Unit.INSTANCE;
    }
}
