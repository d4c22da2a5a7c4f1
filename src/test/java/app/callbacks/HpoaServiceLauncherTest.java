/*
 * Checks that HpoaServiceLauncher builds an HpoaServiceConnection in its constructor only when the
 * "com.google.android.gms" package is installed. Without that package, connection stays null.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HpoaServiceLauncherTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void preparesHpoaConnectionWhenPlayServicesInstalled() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Installing the package in the shadow package manager is what makes the launcher create a
        // connection.
        shadowOf(act.getPackageManager()).installPackage(gms);
        Intent intent = new Intent("hpoa");
        HpoaServiceConnection conn = new HpoaServiceLauncher(act, intent).connection;
        // The connection gets the application context, not the activity.
        assertSame(act.getApplicationContext(), conn.context);
        assertEquals("HpoaService", conn.name);
        assertSame(intent, conn.intent);
        // The connection's callback factory is of kind 1, and the intent is kept as the same
        // instance.
        assertEquals(1, conn.factory.kind);
    }

    @Test
    public void noConnectionWithoutPlayServices() {
        assertNull(new HpoaServiceLauncher(act, new Intent()).connection);
    }
}
