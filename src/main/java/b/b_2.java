package b;

import android.content.Intent;

import java.util.Map;

public final class b_2 {
    /** The fallback screen started when the service UI fails: a view intent carrying title, args and params as extras. */
    public static Intent q(String title, String args, Map<?, ?> params) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra(Intent.EXTRA_TITLE, title).putExtra("args", args);
        // A null map adds no extras. Keys and values are stored as strings.
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                // Keys with equal string forms overwrite each other, and the last one wins.
                intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return intent;
    }
}
