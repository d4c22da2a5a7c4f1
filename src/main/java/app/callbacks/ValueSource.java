package app.callbacks;

// Source of a value on demand.
public interface ValueSource {
    Object get();
}
