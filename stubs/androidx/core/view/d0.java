// Stand-in for core's ViewCompat reflection cache: a Field looked up lazily, null until then.
package androidx.core.view;

import java.lang.reflect.Field;

public final class d0 {
    public static Field a;
}
