package v6;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** A list copy of the elements. */
    public static <T> List<T> B0(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }
}
