package app.parcel;

/** Thrown for a value with no matching constant. */
public final class KeyParseError extends Exception {
    public KeyParseError(Object value) {
        // The message carries the value that failed to match.
        super("Unknown value: " + value);
    }
}
