// Stand-in for the native coherence library: keeps the peers it is given; a handle is a peer's 1-based index.
package com.unity3d.coherence;

import java.util.ArrayList;

public final class CoherenceBridge {
    public static final ArrayList<Coherence> sessions = new ArrayList<>();
    /** False stands for a native library that failed to load: init then returns 0. */
    public static boolean loaded = true;
    public static String version;
    public static int source;

    public static long init(Coherence coherence, String version, int source) {
        if (!loaded) {
            return 0;
        }
        CoherenceBridge.version = version;
        CoherenceBridge.source = source;
        sessions.add(coherence);
        return sessions.size();
    }

    public static byte[] getCommonAttributes(long handle, int first, int second) {
        return sessions.get((int) handle - 1).attributes;
    }
}
