/*
 * Checks that MultiProcessFeature answers isWebViewSupported from the WebView glue that
 * Glue.install puts in place. It is expected to be true when the glue lists both MP_INTERNAL and
 * MULTI_PROCESS_QUERY and reports multi-process on, and false when the flag is off or
 * MULTI_PROCESS_QUERY is absent.
 */
package app.webkit.compat;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessFeatureTest {
    private final MultiProcessFeature feature = new MultiProcessFeature("MP", "MP_INTERNAL", 0);

    @After
    public void noGlue() {
        // Glue.install writes the static ProviderFactoryHolder.factory, so each test ends by
        // installing glue with no features and multi-process off, so its setup cannot leak into
        // the next test.
        Glue.install(false);
    }

    @Test
    public void reportsWhetherMultiProcessIsEnabled() {
        Glue.install(true, "MP_INTERNAL", "MULTI_PROCESS_QUERY");
        assertTrue(feature.isWebViewSupported());
        Glue.install(false, "MP_INTERNAL", "MULTI_PROCESS_QUERY");
        assertFalse(feature.isWebViewSupported());
    }

    @Test
    public void webViewWithoutMultiProcessQueryIsFalse() {
        // The internal name alone is not enough: with MULTI_PROCESS_QUERY absent the answer is
        // expected to be false even though multi-process is reported on.
        Glue.install(true, "MP_INTERNAL");
        assertFalse(feature.isWebViewSupported());
    }
}
