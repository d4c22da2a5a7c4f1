package p4;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    // The HPOA service lives in Google Play services: supported only when that package is installed.
    public static boolean isSupported(Context context) {
        try {
            // Flags 0 asks for no extra details. Only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Thrown when the package is absent or not visible to this app.
            return false;
        }
    }
}
