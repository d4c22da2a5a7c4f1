package app.lang;

public final class Ordinals {
    /** Output-device status code to its ordinal: 0 unknown, 1 no output device, 2 output device. */
    public static int ordinalOf(int status) {
        // Any other code, negatives included, maps to 0; e.g. ordinalOf(5) is 0.
        return status == 1 || status == 2 ? status : 0;
    }
}
