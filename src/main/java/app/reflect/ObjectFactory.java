package app.reflect;

/** Makes a new instance for the JSON reader. */
public interface ObjectFactory {
    /**
     * Each call should return a separate new instance, not a shared one.
     */
    Object construct();
}
