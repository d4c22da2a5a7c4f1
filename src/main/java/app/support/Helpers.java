package app.support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Helpers {
    public static void checkState(String template, Object arg, boolean ok) {
        if (!ok) {
            // Every %s in template is replaced, and a null arg prints as "null".
            throw new IllegalStateException(template.replace("%s", String.valueOf(arg)));
        }
    }

    /** An iface proxy whose calls go to handler (a boundary object from WebView). */
    public static Object castProxy(Class<?> iface, InvocationHandler handler) {
        // The proxy implements only iface and is defined by iface's own class loader.
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, handler);
    }
}
