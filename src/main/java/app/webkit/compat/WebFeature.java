package app.webkit.compat;

import java.util.Arrays;

/** A WebView feature: supported by the platform SDK or by the installed WebView. */
public abstract class WebFeature {
    public final String publicName;
    public final String internalName;

    public WebFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSdkSupported();

    /** The installed WebView's support library reports internalName. */
    public boolean isWebViewSupported() {
        // Queries the factory on every call. Without glue the list is empty, so this returns
        // false.
        return Arrays.asList(ProviderFactoryHolder.factory.getWebViewFeatures()).contains(internalName);
    }

    public boolean isSupported() {
        // The SDK check runs first, so the WebView is asked only when the platform lacks the
        // feature.
        return isSdkSupported() || isWebViewSupported();
    }
}
