/*
 * Multi-process mode counts as supported only when the base check passes, Globals reports
 * MULTI_PROCESS, and the provider statics say multi-process is enabled. If Globals reports the
 * feature but WebFeatures.MULTI_PROCESS fails its WebView check, the exception from
 * WebFeatures.unsupported() is thrown.
 */
package app.webkit.compat;

import app.common.Globals;

@SuppressWarnings("deprecation")
public final class MultiProcessFeature extends WebViewOnlyFeature {

    public MultiProcessFeature(String publicName, String internalName, int variant) {
        super(publicName, internalName, variant);
    }

    @Override
    public final boolean isWebViewSupported() {
        if (!super.isWebViewSupported()) {
            return false;
        }
        if (Globals.isFeatureSupported("MULTI_PROCESS")) {
            if (!WebFeatures.MULTI_PROCESS.isWebViewSupported()) {
                throw WebFeatures.unsupported();
            }
            return ProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }
}
