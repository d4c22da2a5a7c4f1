package app.parcel;

/** Thrown for a value with no matching constant. */
public final class EnumLookupError extends Exception {
    public EnumLookupError(Object value) {
        // The message carries the value, e.g. "Unknown value: 10".
        super("Unknown value: " + value);
    }
}
