// Stand-in for the consent SDK's storage writer: editors per preferences file and the consent values tracked for Firebase.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

public final class f0_2 {
    /** Stored keys whose int values are forwarded to Firebase (the ones SignalProvider maps). */
    public static final Collection<String> d = Arrays.asList("IABTCF_gdprApplies",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus",
            "UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus");

    public final HashMap<String, Integer> a = new HashMap<>();
    public final Context b;
    public final HashMap<String, SharedPreferences.Editor> c = new HashMap<>();

    public f0_2(Application application) {
        b = application;
    }
}
