package app.parcel;

import android.os.Parcelable;

/** Nested in ComplexRecord; read only through its own CREATOR. */
public final class RangeInfo extends EmptySafeParcel {
    /**
     * Pairs the no-argument constructor with an array factory for the inherited creator.
     */
    public static final Parcelable.Creator<RangeInfo> CREATOR = creator(RangeInfo::new, RangeInfo[]::new);
}
