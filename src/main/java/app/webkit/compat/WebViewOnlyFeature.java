package app.webkit.compat;

/** A feature only the WebView support library can provide. */
public class WebViewOnlyFeature extends WebFeature {
    // variant only tells the generated subclasses apart.
    public WebViewOnlyFeature(String publicName, String internalName, int variant) {
        super(publicName, internalName);
    }

    @Override
    public boolean isSdkSupported() {
        // Never platform-provided, so support rests only on the WebView reporting internalName.
        return false;
    }
}
