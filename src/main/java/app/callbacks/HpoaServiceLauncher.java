/*
 * At construction, prepares a connection to HpoaService using the application context and the
 * given intent, but only when Play Services support is detected for the activity; otherwise
 * connection stays null and users must check it.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import a2.CallbackFactory;
import p4.PlayServicesChecker;

public final class HpoaServiceLauncher implements LifecycleCallback {
    public final Activity activity;
    public final HpoaServiceConnection connection;

    public HpoaServiceLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        if (PlayServicesChecker.isSupported(activity)) {
            this.connection = new HpoaServiceConnection(activity.getApplicationContext(), "HpoaService", intent, new CallbackFactory(1));
        } else {
            this.connection = null;
        }
    }
}
