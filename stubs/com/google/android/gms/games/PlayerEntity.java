// Stand-in for the games SDK's parcelable player: holds the player it was made from.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayerEntity implements Player, Parcelable {
    public final Player player;

    public PlayerEntity(Player player) {
        this.player = player;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike PlayerEntity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
