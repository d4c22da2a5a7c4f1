package appset;

import android.content.Context;
import android.content.SharedPreferences;

// Storage of the app set ID and its last-used time.
public final class AppSetStorage {
    public final Context context;

    public AppSetStorage(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        // Fixed file name in private mode. Renaming the file loses the stored ID and time.
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
