/*
 * A static helper that turns one of the app's own components on or off through the PackageManager.
 * It logs the outcome through WorkManager's Logger at debug level. The private constructor keeps
 * the class from being instantiated.
 */
package app.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public final class PackageManagerHelper {
    private static final String TAG = "PackageManagerHelper";

    private PackageManagerHelper() {
    }

    /** Enables or disables one of this app's components without killing the app; a failure is logged. */
    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String state = enabled ? "enabled" : "disabled";
        try {
            // DONT_KILL_APP keeps the running process alive, so the new setting applies without a
            // restart.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger.get().debug(TAG, cls.getName() + " " + state);
        } catch (Exception e) {
            Logger.get().debug(TAG, cls.getName() + " could not be " + state, e);
        }
    }
}
