package app.parcel;

/** Thrown for a value with no matching constant. */
public final class NameParseError2 extends Exception {
    public NameParseError2(Object value) {
        // The message carries the value that failed to match.
        super("Unknown value: " + value);
    }
}
