package app.callbacks;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// HSDP client state: its service connection, the prewarmed URL cache and the shown overlays.
public final class CacheStore {
    public final Context context;
    public final HpoaServiceConnection connection;
    /**
     * These are plain HashMaps with no synchronization, so concurrent access needs outside
     * locking.
     */
    public final Map entries = new HashMap();
    public final Map overlays = new HashMap();

    public CacheStore(Context context, HpoaServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }
}
