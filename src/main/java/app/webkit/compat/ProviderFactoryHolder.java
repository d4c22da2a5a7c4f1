package app.webkit.compat;

import app.support.Helpers;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ProviderFactoryHolder {
    // The host installs the WebView glue's factory; without glue no WebView feature is supported.
    public static Factory factory = new Factory(null);

    /** Adapts the glue's provider-factory handler to the boundary interfaces. */
    public static final class Factory {
        private final WebViewProviderFactoryBoundaryInterface glue;

        public Factory(InvocationHandler glue) {
            this.glue = glue == null ? null : (WebViewProviderFactoryBoundaryInterface)
                    Helpers.castProxy(WebViewProviderFactoryBoundaryInterface.class, glue);
        }

        public String[] getWebViewFeatures() {
            return glue == null ? new String[0] : glue.getSupportedFeatures();
        }

        public StaticsBoundaryInterface getStatics() {
            return (StaticsBoundaryInterface) Helpers.castProxy(StaticsBoundaryInterface.class, glue.getStatics());
        }
    }
}
