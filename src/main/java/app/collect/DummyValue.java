package app.collect;

/** The one value of a map used as a set. */
public enum DummyValue {
    /**
     * putIfAbsent returns this to say an equal key was already present.
     */
    VALUE
}
