/*
 * Pairs a boolean with a text in safe-parcel form; its CREATOR is the shared SafeParcelCreator of
 * kind 29.
 */
package u3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

/** Built by every SafeParcelCreator kind outside 0-28: ids 1 supported, 2 text. */
public final class AuthFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthFlag> CREATOR = new SafeParcelCreator(29);
    public final boolean supported;
    public final String text;

    public AuthFlag(boolean supported, String text) {
        this.supported = supported;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeBoolean(dest, 1, supported);
        // A null text is left out of the parcel, while the boolean at id 1 is written every time.
        writeString(dest, 2, text, false);
        finishObjectHeader(dest, header);
    }
}
