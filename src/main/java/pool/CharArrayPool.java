package pool;

import java.util.ArrayDeque;

/** Process-wide pool of char buffers given back by text builders; charsTotal stays under PoolLimits.MAX_CHARS. */
public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    /**
     * Sum of the lengths of the buffers in arrays. It must change with every buffer added or
     * taken.
     */
    public int charsTotal;

    private CharArrayPool() {
    }
}
