package u3;

import android.os.Parcelable;

import app.parcel.EmptySafeParcel;

/** Nested in AuthRequest; read only through its own CREATOR. */
public final class AuthScope extends EmptySafeParcel {
    /**
     * Declares no fields, so its creator needs only the constructor and the array constructor.
     */
    public static final Parcelable.Creator<AuthScope> CREATOR = creator(AuthScope::new, AuthScope[]::new);
}
