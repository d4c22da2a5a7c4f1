package app.common;

import android.app.UiModeManager;

import app.webkit.compat.WebFeature;
import app.webkit.compat.WebFeatures;

public final class Globals {
    // Set by the host from Context.getSystemService(UI_MODE_SERVICE); null means unknown.
    public static UiModeManager uiModeManager;

    /** True when a registered feature with this public name is supported. */
    public static boolean isFeatureSupported(String publicName) {
        // An unsupported entry does not stop the search, so any supported entry with the name
        // returns true.
        for (WebFeature feature : WebFeatures.ALL) {
            if (feature.publicName.equals(publicName) && feature.isSupported()) {
                return true;
            }
        }
        // Also false for a name that no feature has.
        return false;
    }
}
