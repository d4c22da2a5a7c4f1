// Stand-in for the games SDK's snapshot metadata.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getSnapshotId();
}
