/*
 * Wraps one int code as field id 1 of a safe-parcel record; CREATOR is the shared
 * SafeParcelCreator of kind 23.
 */
package s4;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class StateCode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StateCode> CREATOR = new SafeParcelCreator(23);
    public final int code;

    public StateCode(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header is opened before the field and closed after it so the recorded length covers
        // it.
        int header = beginObjectHeader(dest);
        writeInt(dest, 1, code);
        finishObjectHeader(dest, header);
    }
}
