// Stand-in for the consent SDK's cache: its preferences b and the JSON keys written so far (c, from "written_values").
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class h {
    public final SharedPreferences b;
    public final Set<String> c;

    public h(SharedPreferences b) {
        this.b = b;
        c = new HashSet<>(b.getStringSet("written_values", Collections.emptySet()));
    }
}
