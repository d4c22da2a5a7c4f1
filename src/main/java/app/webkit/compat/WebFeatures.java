/*
 * Declares the known WebView features as shared constants. Two of them, each with a public and an
 * internal feature name, only the installed WebView can supply. Algorithmic darkening has its own
 * support check.
 */
package app.webkit.compat;

public final class WebFeatures {
    public static final WebFeature MULTI_PROCESS =
            new WebViewOnlyFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
    public static final WebFeature MESSAGE_PAYLOAD =
            new WebViewOnlyFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final WebFeature ALGORITHMIC_DARKENING = new AlgorithmicDarkeningFeature();
    // The registered features that Globals.isFeatureSupported asks.
    public static final WebFeature[] ALL = {MULTI_PROCESS, MESSAGE_PAYLOAD, ALGORITHMIC_DARKENING};

    /**
     * Returns the exception rather than throwing it, so callers write throw
     * WebFeatures.unsupported().
     */
    public static RuntimeException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the current"
                + " version of the framework and the current WebView APK");
    }
}
