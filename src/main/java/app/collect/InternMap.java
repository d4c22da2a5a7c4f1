/*
 * Interns keys: putIfAbsent hashes a key with the builder's equivalence, picks one of four
 * segments from the top two bits of the hash, and under that segment's lock scans the bucket for
 * an equivalent live key, adding a factory-made entry only if none is found. Entries whose weak
 * key was collected are pruned during that scan.
 */
package app.collect;

import app.core.KeyEquivalence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** A concurrent set of keys split into locked segments; every value is DummyValue.VALUE. */
public final class InternMap {
    private final KeyEquivalence equivalence;
    private final EntryFactory factory;
    private final Segment[] segments = new Segment[4];

    public InternMap(MapBuilder builder, EntryFactory factory) {
        equivalence = builder.keyEquivalence;
        this.factory = factory;
        for (int i = 0; i < segments.length; i++) {
            segments[i] = new Segment();
        }
    }

    /**
     * Folds the high half into the low half, then multiplies so low bits also reach the top two
     * bits that segmentFor reads; e.g. h = 0x10000 becomes 0x10001 before the multiply.
     */
    public int hash(Object key) {
        int h = equivalence.hash(key);
        return (h ^ (h >>> 16)) * 0x45d9f3b;
    }

    /**
     * hash >>> 30 is always 0 to 3, so it indexes the four segments even for negative hashes.
     */
    public Segment segmentFor(int hash) {
        return segments[hash >>> 30];
    }

    /** Adds key unless an equal live key is present; returns the present entry's value, else null. */
    public Object putIfAbsent(Object key, Object value) {
        int hash = hash(key);
        return segmentFor(hash).putIfAbsent(hash, key);
    }

    public final class Segment {
        private final HashMap<Integer, ArrayList<InternEntry>> buckets = new HashMap<>();

        public synchronized InternEntry getEntry(int hash, Object key) {
            ArrayList<InternEntry> bucket = buckets.get(hash);
            if (bucket == null) {
                return null;
            }
            for (Iterator<InternEntry> it = bucket.iterator(); it.hasNext(); ) {
                InternEntry entry = it.next();
                Object present = entry.getKey();
                if (present == null) {
                    it.remove(); // its weak key was collected
                } else if (equivalence.equivalent(key, present)) {
                    return entry;
                }
            }
            return null;
        }

        synchronized Object putIfAbsent(int hash, Object key) {
            if (getEntry(hash, key) != null) {
                return DummyValue.VALUE;
            }
            buckets.computeIfAbsent(hash, h -> new ArrayList<>()).add(factory.newEntry(key));
            return null;
        }
    }
}
