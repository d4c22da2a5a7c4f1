/*
 * Tests AlgorithmicDarkeningFeature's two gates: the SDK level, and the WebView package plus the
 * features it reports. Glue.install sets the reported features, SDK_INT is changed through
 * reflection, and each test's current WebView package is set through ShadowWebView. On a low SDK
 * the WebView version decides: 104 fails and 105 passes. When no current package is known,
 * WebViewFactory.sPackageInfo is used instead. The @After method resets the features and SDK level
 * so that later tests start from the same state.
 */
package app.webkit.compat;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlgorithmicDarkeningFeatureTest {
    private final AlgorithmicDarkeningFeature feature = new AlgorithmicDarkeningFeature();

    @After
    public void restore() {
        Glue.install(false);
        // SDK_INT is a static that Robolectric keeps for the run, so it is put back to 35 after
        // each test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * A null version means no current WebView package at all, rather than a package without a
     * version.
     */
    private boolean supportedBy(String versionName) {
        PackageInfo info = new PackageInfo();
        info.versionName = versionName;
        ShadowWebView.setCurrentWebViewPackage(versionName == null ? null : info);
        return feature.isWebViewSupported();
    }

    @Test
    public void gatesAlgorithmicDarkening() throws Exception {
        assertTrue(feature.isSdkSupported());
        Glue.install(false, "ALGORITHMIC_DARKENING");
        assertTrue(supportedBy("104.0.5112.97"));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertFalse(feature.isSdkSupported());
        // At SDK 28 the version is checked: 104 is rejected and 105 accepted.
        assertFalse(supportedBy("104.0.5112.97"));
        assertTrue(supportedBy("105.0.5195.136"));
        assertFalse(supportedBy(null));
        PackageInfo loaded = new PackageInfo();
        loaded.versionName = "105.0.5195.136";
        Class<?> factory = Class.forName("android.webkit.WebViewFactory");
        // When there is no current package, the loaded sPackageInfo is used; at SDK 25 its 105
        // version passes.
        ReflectionHelpers.setStaticField(factory, "sPackageInfo", loaded);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        assertTrue(supportedBy(null));
        // Reset to keep the static from leaking into other tests.
        ReflectionHelpers.setStaticField(factory, "sPackageInfo", null);
    }

    @Test
    public void webViewWithoutTheFeatureIsUnsupported() {
        // Only OTHER is reported, so even a 105 WebView is unsupported.
        Glue.install(false, "OTHER");
        assertFalse(supportedBy("105.0.5195.136"));
    }
}
