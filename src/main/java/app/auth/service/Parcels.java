package app.auth.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the service proxies. */
public final class Parcels {
    private Parcels() {
    }

    // Writes 1 and then the value's body, or 0 for null.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        // The leading flag tells the reader whether a body follows, so null round-trips as 0.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
