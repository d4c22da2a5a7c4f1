// Stand-in for the games SDK's snapshot contents: holds the data until closed.
package com.google.android.gms.games.snapshot;

import app.games.SnapshotData;

public class SnapshotContents {
    private final SnapshotData data;
    private boolean closed;

    public SnapshotContents(SnapshotData data) {
        this.data = data;
    }

    public boolean isClosed() {
        return closed;
    }

    public SnapshotData zza() {
        return data;
    }

    public void zzb() {
        closed = true;
    }
}
