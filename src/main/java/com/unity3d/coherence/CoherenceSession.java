/*
 * Starts the native coherence library for an app context and keeps the returned native handle,
 * refusing to build a session when that handle is zero.
 */
package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

import diagnostics.Logger;

public final class CoherenceSession {
    public static volatile CoherenceSession instance;
    public final long handle;
    public final CoherenceAttributesProvider coherenceAttributesProvider;

    public CoherenceSession(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        long handle = CoherenceBridge.init(new Coherence(context, prefs), "0.1.0", 2);
        if (handle == 0) {
            Logger.reportError("unity_coherence_library_init returned null (source=2)");
            throw null;
        }
        this.handle = handle;
        // The provider keeps a back reference and reads this session's handle each time attributes
        // are requested.
        this.coherenceAttributesProvider = new CoherenceAttributesProvider(this);
    }
}
