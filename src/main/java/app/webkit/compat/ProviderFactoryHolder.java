/*
 * Locates the installed WebView's support-library glue once, when the class loads, and wraps it in
 * a Factory that answers feature queries. The glue's class loader comes from WebView directly on
 * API 28 and above, or through a hidden factory method on older releases. Any failure leaves a
 * Factory with no glue.
 */
package app.webkit.compat;

import android.os.Build;
import android.webkit.WebView;

import app.support.Helpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class ProviderFactoryHolder {
    // Made from the WebView's support-library glue; without glue no WebView feature is supported.
    public static Factory factory = createFactory();

    private static Factory createFactory() {
        try {
            ClassLoader loader;
            // WebView.getWebViewClassLoader is public only from API 28, so older releases reach
            // the loader by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                loader = WebView.getWebViewClassLoader();
            } else {
                // getFactory is a hidden static method, so it is made accessible and invoked with
                // a null receiver. The class loader of the object it returns loads the WebView
                // package.
                Method getFactory = WebView.class.getDeclaredMethod("getFactory");
                getFactory.setAccessible(true);
                loader = getFactory.invoke(null).getClass().getClassLoader();
            }
            // Passing false defers static initialisation of the glue class until its method is
            // invoked.
            Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
            return new Factory((InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null));
        } catch (Throwable e) {
            return new Factory(null);
        }
    }

    /** Adapts the glue's provider-factory handler to the boundary interfaces. */
    public static final class Factory {
        private final WebViewProviderFactoryBoundaryInterface glue;

        public Factory(InvocationHandler glue) {
            this.glue = glue == null ? null : (WebViewProviderFactoryBoundaryInterface)
                    Helpers.castProxy(WebViewProviderFactoryBoundaryInterface.class, glue);
        }

        public String[] getWebViewFeatures() {
            // Without glue the answer is an empty array, so every isWebViewSupported check returns
            // false.
            return glue == null ? new String[0] : glue.getSupportedFeatures();
        }

        public StaticsBoundaryInterface getStatics() {
            // This calls glue directly with no empty fallback, so it is only usable once glue has
            // been found.
            return (StaticsBoundaryInterface) Helpers.castProxy(StaticsBoundaryInterface.class, glue.getStatics());
        }
    }
}
