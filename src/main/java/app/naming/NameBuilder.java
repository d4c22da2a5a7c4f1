package app.naming;

import android.net.Uri;

public final class NameBuilder {
    private NameBuilder() {
    }

    /** The cache key of a named entry: hsdp://name/first/second, each part URL-encoded. */
    public static Uri build(String name, Object first, Object second) {
        return new Uri.Builder().scheme("hsdp").authority(name)
                .appendPath(String.valueOf(first)).appendPath(String.valueOf(second)).build();
    }
}
