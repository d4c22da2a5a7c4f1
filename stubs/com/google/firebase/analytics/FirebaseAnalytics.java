// Stand-in for Firebase Analytics, reached by reflection: one instance per process that records the consent it is given.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentStatus { GRANTED, DENIED }

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_PERSONALIZATION, AD_USER_DATA }

    private static FirebaseAnalytics instance;

    /** The consent set so far. */
    public final Map<ConsentType, ConsentStatus> consent = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Only stored; Firebase Analytics also applies the consent.
     */
    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }
}
