/*
 * Checks both ways a cached URL is dropped from CacheStore.entries. One is through a binder
 * transaction sent to CacheHolder; the other is by running a CacheRemovalTask directly.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import java.util.Set;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CacheRemovalTaskTest {
    private final CacheStore store = new CacheStore(RuntimeEnvironment.getApplication(), null);
    private final CacheHolder holder = new CacheHolder(store, null);

    @Test
    public void cacheCallbackRemovesOneUrl() throws Exception {
        store.entries.put("u1", 1);
        store.entries.put("u2", 2);
        Parcel data = Parcel.obtain();
        data.writeString("u1");
        // Transaction code 1 carries the URL to remove as a string, is sent one-way and has no
        // reply parcel.
        holder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        // The removal runs only after the main looper is idled, so the transaction result does not
        // appear at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("u2"), store.entries.keySet());
        // Running the task directly removes "u2" with no looper idling, which leaves the store
        // empty.
        new CacheRemovalTask(holder, "u2", 3).run();
        assertTrue(store.entries.isEmpty());
    }
}
