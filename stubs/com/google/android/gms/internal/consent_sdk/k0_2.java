// Stand-in for the consent SDK's storage map: consent JSON keys live in the app's default preferences under the same key.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

public final class k0_2 {
    private static final String[] PREFIXES = {"IABTCF_", "IABGPP_", "IABUSPrivacy_", "UMP_"};

    /** The file and key a JSON key is stored under, or null for a key the SDK does not store. */
    public static p_2 a(Context context, String key) {
        for (String prefix : PREFIXES) {
            if (key.startsWith(prefix)) return new p_2(context.getPackageName() + "_preferences", key);
        }
        return null;
    }

    /** Removes the stored keys, one commit per file. */
    public static void e(Context context, Set<String> keys) {
        HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();
        for (String key : keys) {
            p_2 place = a(context, key);
            if (place == null) {
                Log.d("UserMessagingPlatform", "Failed clearing key: " + key);
                continue;
            }
            String file = (String) place.a;
            SharedPreferences.Editor editor = editors.get(file);
            if (editor == null) editors.put(file, editor = context.getSharedPreferences(file, 0).edit());
            editor.remove((String) place.b);
        }
        for (SharedPreferences.Editor editor : editors.values()) editor.commit();
    }
}
