/*
 * Decides whether algorithmic darkening can be used. The SDK check requires API 33 or later. The
 * WebView check starts from the base result and, only on devices below API 29, also requires the
 * current WebView package to have a version name that starts with a major version of 105 or more.
 * That package comes from WebView.getCurrentWebViewPackage on API 26 and later, and from a
 * reflective lookup otherwise.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public final class AlgorithmicDarkeningFeature extends WebFeature {
    /**
     * \A anchors the match at the start of the string, so only the leading digits count: "105.0.1"
     * yields 105 and "v105" yields no match.
     */
    public final Pattern majorVersionPattern = Pattern.compile("\\A\\d+");

    @Override
    public final boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isWebViewSupported() {
        boolean supported = super.isWebViewSupported();
        if (supported) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PackageInfo webViewPackage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WebView.getCurrentWebViewPackage() : loadedWebViewPackage();
                if (webViewPackage == null) {
                    return false;
                }

                // Older WebView packages need a major version of at least 105.
                Matcher matcher = this.majorVersionPattern.matcher(webViewPackage.versionName);
                // A version name that does not start with a digit fails find, so the feature is
                // reported unsupported.
                return matcher.find() && Integer.parseInt(webViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
        }

        return supported;
    }

    // Below API 26 WebView has no public getter; WebViewFactory's hidden one gives the loaded package.
    private static PackageInfo loadedWebViewPackage() {
        try {
            return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
