package app.parcel;

import android.os.Parcelable;

/** Nested in ComplexRecord; read only through its own CREATOR. */
public final class BlobHolder extends EmptySafeParcel {
    /**
     * Its creator skips every field and returns a new empty instance.
     */
    public static final Parcelable.Creator<BlobHolder> CREATOR = creator(BlobHolder::new, BlobHolder[]::new);
}
