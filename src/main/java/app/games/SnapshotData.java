package app.games;

// Contents of a game snapshot, handed from SnapshotContents to the games service on commit.
public final class SnapshotData {
    public final byte[] bytes;

    public SnapshotData(byte[] bytes) {
        // Keeps the caller's array; later changes to it show through.
        this.bytes = bytes;
    }
}
