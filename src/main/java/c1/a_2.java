package c1;

import java.util.Iterator;

public final class a_2 {
    /** The error for a person entry the platform builder cannot take; reads the entry off the iterator. */
    public static Throwable h(Iterator<?> people) {
        // Consumes one element. With none left, next() throws NoSuchElementException instead.
        return new IllegalArgumentException("Unsupported person: " + people.next());
    }
}
