// Stand-in for the games service: puts the player it is given in an Intent, keeps committed data.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.games.PlayerEntity;

import app.games.SnapshotData;

public class zzao {
    public SnapshotData committed;

    public Intent zzN(PlayerEntity player) {
        return new Intent().putExtra("player", player);
    }

    public void zzC(SnapshotData data) {
        committed = data;
    }
}
