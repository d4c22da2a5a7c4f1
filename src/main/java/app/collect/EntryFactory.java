/*
 * Builds the entries InternMap stores per key: STRONG_KEYS keeps the key reachable through a
 * lambda, while WEAK_KEYS lets it be collected, after which getKey returns null.
 */
package app.collect;

import java.lang.ref.WeakReference;

/** Kinds of dummy-valued entries: the key held strongly or weakly. */
public enum EntryFactory {
    STRONG_KEYS, WEAK_KEYS;

    InternEntry newEntry(Object key) {
        return this == WEAK_KEYS ? new WeakEntry(key) : () -> key;
    }

    private static final class WeakEntry extends WeakReference<Object> implements InternEntry {
        WeakEntry(Object key) {
            super(key);
        }

        @Override
        public Object getKey() {
            return get();
        }
    }
}
