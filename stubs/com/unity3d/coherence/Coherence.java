// Stand-in for the coherence library's Java peer: holds the preferences handed to native code.
package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

public class Coherence {
    public final SharedPreferences prefs;
    /** What the native side reports as this session's common attributes. */
    public byte[] attributes = new byte[0];

    public Coherence(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
