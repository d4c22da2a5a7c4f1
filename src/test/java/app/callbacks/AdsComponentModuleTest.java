/*
 * Tests AdsComponentModule: that buildComponent wires the whole ComponentHolder graph from the
 * module's context, and that createConfiguration either returns a DatabaseConfiguration or logs a
 * reason and returns null. The rejection cases pin the order of the checks: callback first, then
 * context, then name.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import m1.DatabaseConfiguration;
import y2.ComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsComponentModuleTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * One callback instance is shared so assertSame can tell that the configuration keeps the very
     * object passed in.
     */
    private final b81 cb = new b81(0, null, null);

    @Test
    public void buildComponentWiresGraph() {
        ComponentHolder c = new AdsComponentModule(ctx).buildComponent();
        assertNotNull(c.config);
        assertNotNull(c.single);
        assertNotNull(c.dispatch);
        assertNotNull(c.signal);
        // tagged holds the module's context, and tagged2 wraps that same tagged holder rather than
        // a copy.
        assertSame(ctx, c.tagged.get());
        assertSame(c.tagged, c.tagged2.payload);
    }

    @Test(expected = IllegalStateException.class)
    public void buildComponentNeedsContext() {
        // The no-argument constructor leaves the context unset, and building the component then
        // fails with IllegalStateException.
        new AdsComponentModule().buildComponent();
    }

    @Test
    public void createConfigurationAlwaysUsesNoBackupDirectory() {
        DatabaseConfiguration d = (DatabaseConfiguration) new AdsComponentModule(ctx).createConfiguration(new f_2(ctx, "db", cb, false));
        assertSame(ctx, d.context);
        assertEquals("db", d.name);
        assertSame(cb, d.callback);
        // The f_2 argument passes false, yet the configuration still reports the no-backup
        // directory.
        assertTrue(d.noBackupDirectory);
    }

    /**
     * Only the module's context varies here; f_2 always gets ctx. This shows that the context
     * check depends on the module's own context.
     */
    private void assertRejected(Context c, String name, b81 callback, String msg) {
        assertNull(new AdsComponentModule(c).createConfiguration(new f_2(ctx, name, callback, false)));
        // Reads the first "Logger" entry and then clears the log, so the next call's message is
        // again at index 0.
        assertEquals(msg, ShadowLog.getLogsForTag("Logger").get(0).msg);
        ShadowLog.clear();
    }

    @Test
    public void createConfigurationChecksCallbackThenContextThenName() {
        // The callback, the context and the name are all missing here, yet only the callback
        // message is logged, so that check runs first.
        assertRejected(null, "", null, "Must set a callback to create the configuration.");
        // With a callback set, a null context is reported before the empty name.
        assertRejected(null, "", cb, "Must set a non-null context to create the configuration.");
        String noName = "Must set a non-null database name to a configuration that uses the no backup directory.";
        // An empty name and a null name produce the same message.
        assertRejected(ctx, "", cb, noName);
        assertRejected(ctx, null, cb, noName);
    }

    @Test
    public void createMakesDeepLinkServiceForContext() {
        // create returns a HsdpDeepLinkServiceFactory bound to the module's context.
        assertSame(ctx, ((HsdpDeepLinkServiceFactory) new AdsComponentModule(ctx).create()).context);
    }
}
