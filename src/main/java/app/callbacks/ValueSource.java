package app.callbacks;

// Source of a value on demand; a marker type.
public interface ValueSource {
}
