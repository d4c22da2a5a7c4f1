/*
 * Base for accessibility delegates of a UnityPlayer: setup installs this delegate on the player
 * and cleanup removes it, while subclasses add configuration handling.
 */
package com.unity3d.player;

import android.content.res.Configuration;
import android.view.View;

public abstract class UnityAccessibilityDelegateBase extends View.AccessibilityDelegate {
    protected final UnityPlayer m_UnityPlayer;

    public abstract void onConfigurationChanged(Configuration configuration);

    public UnityAccessibilityDelegateBase(UnityPlayer unityPlayer) {
        this.m_UnityPlayer = unityPlayer;
    }

    // Static entry for the runnable posted by invokeOnMainThread.
    public static void runIfAlive(UnityAccessibilityDelegateBase base, Runnable runnable) {
        base.runOnMainThreadIfAlive(runnable);
    }

    public void cleanup() {
        // Passes null to clear the delegate, undoing setup.
        this.m_UnityPlayer.setAccessibilityDelegate(null);
    }

    public void invokeOnMainThread(Runnable runnable) {
        this.m_UnityPlayer.invokeOnMainThread(new androidx.activity.r_2(21, this, runnable));
    }

    /**
     * Drops the runnable without notice when the player is finishing, so work queued before
     * shutdown may never run.
     */
    private void runOnMainThreadIfAlive(Runnable runnable) {
        if (this.m_UnityPlayer.isFinishing()) {
            return;
        }
        runnable.run();
    }

    /**
     * Unlike invokeOnMainThread, this path has no finishing check.
     */
    public void invokeOnUiThread(Runnable runnable) {
        this.m_UnityPlayer.runOnUiThread(runnable);
    }

    public void setup() {
        this.m_UnityPlayer.setAccessibilityDelegate(this);
    }
}
