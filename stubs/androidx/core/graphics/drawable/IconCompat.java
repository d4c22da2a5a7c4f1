// Small replacement for androidx IconCompat, resource icons only.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public final class IconCompat {
    private final int resId;

    private IconCompat(int resId) {
        this.resId = resId;
    }

    public static IconCompat a(int resId) {
        return new IconCompat(resId);
    }

    public int b() {
        return resId;
    }

    /** The platform icon; without a context the package is left empty, as androidx does. */
    public Icon e(Context context) {
        return Icon.createWithResource(context != null ? context.getPackageName() : "", resId);
    }
}
