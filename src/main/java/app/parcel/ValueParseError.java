package app.parcel;

/** Thrown for a value with no matching constant. */
public final class ValueParseError extends Exception {
    /**
     * A null value still builds a message, reading "Unknown value: null".
     */
    public ValueParseError(Object value) {
        super("Unknown value: " + value);
    }
}
