package app.collect;

/**
 * An entry holds only a key, and the set's value is implied.
 */
public interface InternEntry {
    /** The key, or null once a weak key was collected. */
    Object getKey();
}
