package app.webkit.compat;

import java.lang.reflect.InvocationHandler;
import java.util.HashMap;
import java.util.Map;

/** Fake WebView boundary objects: handlers answering method names with fixed values. */
final class Glue {
    /**
     * Takes alternating method names and return values; an odd count throws on the missing value,
     * and a repeated name keeps the last.
     */
    static InvocationHandler answers(Object... nameValue) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < nameValue.length; i += 2) {
            map.put((String) nameValue[i], nameValue[i + 1]);
        }
        return (proxy, method, args) -> map.get(method.getName());
    }

    /** Installs a WebView glue reporting these internal feature names. */
    static void install(boolean multiProcess, String... features) {
        ProviderFactoryHolder.factory = new ProviderFactoryHolder.Factory(answers("getSupportedFeatures", features,
                "getStatics", answers("isMultiProcessEnabled", multiProcess)));
    }
}
