package app.check;

public final class Checks {
    private Checks() {
    }

    // Throws NullPointerException when value is null.
    public static void verify(Object value) {
        if (value == null) {
            // Thrown with no message, so the stack trace is the only clue.
            throw new NullPointerException();
        }
    }
}
