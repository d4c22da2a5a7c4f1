package r;

import java.util.LinkedHashSet;

/** An insertion-ordered set: adding an element twice keeps the first. */
public final class f_2<E> extends LinkedHashSet<E> {
    /**
     * capacity is only the starting table size and the set still grows. A negative value throws
     * IllegalArgumentException.
     */
    public f_2(int capacity) {
        super(capacity);
    }
}
