// Stand-in for the games SDK's saved-game snapshot.
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotContents getSnapshotContents();
}
