package pool;

/** Bounds of the buffer pools. */
public final class PoolLimits {
    // Chars the CharArrayPool may hold in all (2 MB of chars).
    public static final int MAX_CHARS = 1024 * 1024;

    /**
     * Holds constants only; the private constructor stops instances being made.
     */
    private PoolLimits() {
    }
}
