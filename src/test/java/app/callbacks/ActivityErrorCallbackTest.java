/*
 * Checks that ActivityErrorCallback.onError launches an activity for result and also forwards the
 * error bundle to the remote callback held in a TaggedHolder. The launched intent must carry the
 * title, the args string and every entry of the extras map.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.*;

import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import app.dispatch.TaggedHolder;

@RunWith(RobolectricTestRunner.class)
public class ActivityErrorCallbackTest {
    @Test
    public void onErrorStartsFallbackThenRelaysError() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<Bundle> errors = new ArrayList<>();
        // Stub remote callback that records only the bundles passed to onError; the other
        // callbacks are left empty.
        IHsdpServiceCallback remote = new IHsdpServiceCallback() {
            public void onShown(Bundle b) {
            }

            public void onDismissed(Bundle b) {
            }

            public void onError(Bundle b) {
                errors.add(b);
            }

            public IBinder asBinder() {
                return null;
            }
        };
        Bundle bundle = new Bundle();
        // The title "t", args "a" and map entry k=v given here must each reappear as an extra on
        // the started intent.
        new ActivityErrorCallback(null, new TaggedHolder(remote, 1), act, "t", "a", Map.of("k", "v")).onError(bundle);
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // The fallback activity is started with request code 0.
        assertEquals(0, started.requestCode);
        Intent intent = started.intent;
        assertEquals("t", intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("a", intent.getStringExtra("args"));
        assertEquals("v", intent.getStringExtra("k"));
        // The list compares by element equality, so the relayed bundle must equal the one passed
        // to onError and be the only one received.
        assertEquals(List.of(bundle), errors);
    }
}
