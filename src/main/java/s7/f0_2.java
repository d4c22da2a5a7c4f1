package s7;

public final class f0_2 {
    /** A new, not yet completed flag. */
    public static t_2 a() {
        return new t_2();
    }
}
