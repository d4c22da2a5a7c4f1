/*
 * Returns an object standing for the given string key, as the implementation chooses.
 */
package app.collect;

public interface KeyInterner {
    Object intern(String key);
}
