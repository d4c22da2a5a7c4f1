package com.unity3d.coherence;

import com.google.android.gms.internal.games_v2.v0_2;

public final class CoherenceAttributesProvider {

    public final CoherenceSession session;

    public CoherenceAttributesProvider(CoherenceSession session) {
        this.session = session;
    }

    // The argument is not used; attributes come from the native session handle.
    public final byte[] getCommonAttributes(v0_2 builder) {
        // Reads through the session handle, which is nonzero because the session constructor
        // throws otherwise.
        return CoherenceBridge.getCommonAttributes(this.session.handle, 0, 0);
    }
}
