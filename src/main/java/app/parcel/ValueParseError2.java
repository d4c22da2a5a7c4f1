package app.parcel;

/** Thrown for a value with no matching constant. */
public final class ValueParseError2 extends Exception {
    /**
     * A null value still builds a message, reading "Unknown value: null".
     */
    public ValueParseError2(Object value) {
        super("Unknown value: " + value);
    }
}
