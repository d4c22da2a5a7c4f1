// Stand-in for WorkManager's Data: the key/value input handed to a worker.
package androidx.work;

import java.util.Map;

public final class Data {
    private final Map<String, ?> values;

    public Data(Map<String, ?> values) {
        this.values = values;
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }
}
