package text;

/** StringBuilder sizes for messages built from numbers. */
public final class TextLengths {
    private TextLengths() {
    }

    // Room for the decimal digits of value plus extra chars of fixed text.
    public static int capacity(int value, int extra) {
        // For example, capacity(-42, 5) is 3 + 5 = 8; the minus sign counts as a char.
        return String.valueOf(value).length() + extra;
    }
}
