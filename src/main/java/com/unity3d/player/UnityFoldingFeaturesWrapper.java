/*
 * Process-wide gate to the optional folding-features implementation: init builds the single
 * instance once and wakes waiters, getInstance blocks until that has happened, and the constructor
 * loads the implementation class by reflection. If loading fails, the inner wrapper stays null and
 * every public method falls back to an empty result or does nothing, so callers need no separate
 * check.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import util.PriorityLogger;

class UnityFoldingFeaturesWrapper {
    private static UnityFoldingFeaturesWrapper s_UnityFoldingFeaturesWrapper = null;
    private IFoldingFeaturesWrapper m_FoldingFeaturesWrapper = null;

    private UnityFoldingFeaturesWrapper(UnityPlayer unityPlayer) {
        if (s_UnityFoldingFeaturesWrapper != null) {
            com.google.firebase.crashlytics.internal.send.a_2.p("UnityFoldingFeaturesWrapper should be created only once. Use getInstance() instead.");
            throw null;
        }
        try {
            // Any of the listed reflection or initialization failures is swallowed, leaving
            // m_FoldingFeaturesWrapper null.
            this.m_FoldingFeaturesWrapper = (IFoldingFeaturesWrapper) getClass().getClassLoader().loadClass("com.unity3d.player.FoldingFeaturesWrapper").getConstructor(UnityPlayer.class).newInstance(unityPlayer);
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ExceptionInInitializerError | SecurityException e) {
        }
    }

    public static synchronized UnityFoldingFeaturesWrapper getInstance() {
        // The loop re-checks after each 3-second timeout, wakeup or interrupt, so getInstance
        // never returns null and waits indefinitely if init is never called.
        while (s_UnityFoldingFeaturesWrapper == null) {
            try {
                // Both methods are static synchronized on the class object, so wait releases that
                // lock and lets init run.
                UnityFoldingFeaturesWrapper.class.wait(3000L);
            } catch (InterruptedException e) {
                PriorityLogger.log(Log.ERROR, e.getMessage());
            }
        }
        return s_UnityFoldingFeaturesWrapper;
    }

    public static synchronized UnityFoldingFeaturesWrapper init(UnityPlayer unityPlayer) {
        if (s_UnityFoldingFeaturesWrapper != null) {
            throw new RuntimeException("UnityFoldingFeaturesWrapper.init() should be called only once. Use getInstance() instead.");
        }
        s_UnityFoldingFeaturesWrapper = new UnityFoldingFeaturesWrapper(unityPlayer);
        // Wakes every thread parked in getInstance once the instance is set.
        UnityFoldingFeaturesWrapper.class.notifyAll();
        return s_UnityFoldingFeaturesWrapper;
    }

    public String currentFoldingFeaturesJson() {
        if (windowManagerApiMissing()) {
            // Returns an empty folding-features list when no implementation was loaded.
            return "{\"m_FoldingFeatures\":[]}";
        }
        return this.m_FoldingFeaturesWrapper.currentFoldingFeaturesJson();
    }

    public void onStart(Activity activity) {
        if (windowManagerApiMissing()) {
            return;
        }
        this.m_FoldingFeaturesWrapper.onStart(activity);
    }

    public void onStop() {
        if (windowManagerApiMissing()) {
            return;
        }
        this.m_FoldingFeaturesWrapper.onStop();
    }

    public void registerFoldingFeaturesUpdatedListener(IFoldingFeaturesUpdatedCallback iFoldingFeaturesUpdatedCallback) {
        if (windowManagerApiMissing()) {
            return;
        }
        this.m_FoldingFeaturesWrapper.registerFoldingFeaturesUpdatedListener(iFoldingFeaturesUpdatedCallback);
    }

    public boolean windowManagerApiMissing() {
        return this.m_FoldingFeaturesWrapper == null;
    }
}
