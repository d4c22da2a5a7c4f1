/*
 * Exercises the tag-based helpers of TaggedCallback: joining items with the tag as separator,
 * logging a PlayCore warning, toString for kind 5, starting a handler thread named by the tag, and
 * the default UID/PID tag. It also checks that accept and the queued write call both forward the
 * tag to the games client as a zzE call.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.os.*;
import android.util.Log;

import app.dispatch.RecordingApi;

import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest {
    @Test
    public void appendJoinedSeparatesItemsWithTag() {
        StringBuilder sb = new StringBuilder();
        // The items are of mixed types and the tag acts as the separator: "a", 1, "b" becomes "a,
        // 1, b".
        new TaggedCallback(", ", 0).appendJoined(sb, Arrays.asList("a", 1, "b").iterator());
        assertEquals("a, 1, b", sb.toString());
    }

    @Test(expected = NullPointerException.class)
    public void appendJoinedRejectsNullItem() {
        // A null item makes the join throw NullPointerException instead of appending "null".
        new TaggedCallback(", ", 0).appendJoined(new StringBuilder(), Arrays.asList("a", null).iterator());
    }

    @Test
    public void logWarningWritesPlayCoreWarning() {
        ShadowLog.setLoggable("PlayCore", Log.WARN);
        new TaggedCallback("T", 0).logWarning("m");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PlayCore").get(0);
        assertEquals(Log.WARN, item.type);
        // The warning is the tag, then " : ", then the message, logged under the PlayCore tag at
        // WARN.
        assertEquals("T : m", item.msg);
    }

    @Test
    public void toStringGivesBracketedTagForKind5Only() {
        assertEquals("<t>", new TaggedCallback("t", 5).toString());
        // Any kind other than 5 falls back to Object.toString, which is the class name followed by
        // "@".
        assertTrue(new TaggedCallback("t", 1).toString().startsWith(TaggedCallback.class.getName() + "@"));
    }

    @Test
    public void zzaReturnsHandlerOnNewThreadNamedTag() {
        // zza starts a new thread named after the tag and returns a Handler on that thread's
        // looper.
        Handler handler = (Handler) new TaggedCallback("worker", 0).zza();
        Thread thread = handler.getLooper().getThread();
        assertEquals("worker", thread.getName());
        assertTrue(thread.isAlive());
        // Quitting the looper lets the started thread end after the test.
        handler.getLooper().quit();
    }

    @Test
    public void defaultTagNamesUidAndPid() {
        TaggedCallback cb = new TaggedCallback();
        // The no-argument constructor uses kind 4 and builds the tag from the process UID and PID.
        assertEquals(4, cb.kind);
        assertEquals("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] PhoneskyVerificationUtils", cb.tag);
    }

    @Test
    public void acceptForwardsTagToGamesClient() {
        zzai client = new zzai(null);
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        new TaggedCallback("t", 0).accept(client, tcs);
        // The client records the method name, the same TaskCompletionSource and the tag, in that
        // order.
        assertEquals(Arrays.asList("zzE", tcs, "t"), client.calls);
    }

    @Test
    public void aQueuesVerificationWrite() throws Exception {
        RecordingApi api = RecordingApi.create();
        new TaggedCallback("v", 0).a(api);
        assertEquals("write", api.way);
        // The test fixes the queued call's method key at 6694 and its kind as a write.
        assertEquals(6694, api.call.zaa());
        zzai client = new zzai(null);
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        // Running the queued call has the same effect on the client as calling accept directly.
        api.run(client, tcs);
        assertEquals(Arrays.asList("zzE", tcs, "v"), client.calls);
    }
}
