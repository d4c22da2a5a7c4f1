/*
 * Assembles a request from nested safe parcels (account, options, scope, flag) plus a session
 * text, an auto flag and a mode, written as fields 1 to 7; CREATOR is the shared SafeParcelCreator
 * of kind 25.
 */
package u3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class AuthRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new SafeParcelCreator(25);
    public final AuthAccount account;
    public final AuthOptions options;
    public final String sessionText;
    public final boolean autoFlag;
    public final int mode;
    public final AuthScope scope;
    public final AuthFlag flag;

    public AuthRequest(AuthAccount account, AuthOptions options, String sessionText, boolean autoFlag, int mode, AuthScope scope, AuthFlag flag) {
        this.account = account;
        this.options = options;
        this.sessionText = sessionText;
        this.autoFlag = autoFlag;
        this.mode = mode;
        this.scope = scope;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Each nested parcel is written with the same flags, inside its own field header within
        // this record; a null nested value is omitted.
        writeParcelable(dest, 1, account, flags, false);
        writeParcelable(dest, 2, options, flags, false);
        // A null sessionText is skipped, while autoFlag and mode are written every time.
        writeString(dest, 3, sessionText, false);
        writeBoolean(dest, 4, autoFlag);
        writeInt(dest, 5, mode);
        writeParcelable(dest, 6, scope, flags, false);
        writeParcelable(dest, 7, flag, flags, false);
        finishObjectHeader(dest, header);
    }
}
