// Stand-in for Tink's parameter Variant values (TINK, CRUNCHY, NO_PREFIX and the builders' NO_PREFIX presets).
package com.google.android.gms.internal.firebase_auth_api;

public final class l7_2 {
    public static final l7_2 H = new l7_2("TINK"), I = new l7_2("CRUNCHY"), J = new l7_2("NO_PREFIX"),
            M = new l7_2("NO_PREFIX"), P = new l7_2("NO_PREFIX"), B0 = new l7_2("NO_PREFIX");
    private final String name;

    private l7_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
