package u3;

import android.os.Parcelable;

import app.parcel.EmptySafeParcel;

/** Nested in AuthRequest; read only through its own CREATOR. */
public final class AuthAccount extends EmptySafeParcel {
    /**
     * Declares no fields, so its creator needs only the constructor and the array constructor.
     */
    public static final Parcelable.Creator<AuthAccount> CREATOR = creator(AuthAccount::new, AuthAccount[]::new);
}
