/*
 * Checks UnityAccessibilityDelegateBase against a UnityPlayer. setup installs the delegate on the
 * player and cleanup removes it. invokeOnMainThread posts work to the main looper, and that work
 * does not run once the player is finishing. invokeOnUiThread runs work at once regardless of
 * finishing.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityAccessibilityDelegateBaseTest {
    private final UnityPlayer player = new UnityPlayer(RuntimeEnvironment.getApplication());
    private final AtomicInteger runs = new AtomicInteger();
    private final Runnable work = runs::incrementAndGet;
    /**
     * An anonymous subclass with an empty onConfigurationChanged is enough to build the delegate
     * for these tests.
     */
    private final UnityAccessibilityDelegateBase delegate = new UnityAccessibilityDelegateBase(player) {
        @Override
        public void onConfigurationChanged(Configuration configuration) {
        }
    };

    @Test
    public void attachesAndDetachesDelegate() {
        delegate.setup();
        assertSame(delegate, player.getAccessibilityDelegate());
        delegate.cleanup();
        assertNull(player.getAccessibilityDelegate());
    }

    @Test
    public void postsMainThreadWorkOnlyWhilePlayerAlive() {
        delegate.invokeOnMainThread(work);
        assertEquals(0, runs.get());
        // Robolectric holds posted work on the paused main looper until idle() drains it, which is
        // why the count is 0 before this call and 1 after.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
        // After finishing is set, idle() still drains the queue, but the work is expected not to
        // run, so the count stays at 1.
        player.finishing = true;
        delegate.invokeOnMainThread(work);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }

    @Test
    public void runsOnUiThreadUnconditionally() {
        player.finishing = true;
        // The test itself runs on the main thread, so the work runs before invokeOnUiThread
        // returns, even with finishing set.
        delegate.invokeOnUiThread(work);
        assertEquals(1, runs.get());
    }
}
