/*
 * Wraps one boolean as a SafeParcel object, with a SafeParcelCreator for reading.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BoolFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BoolFlag> CREATOR = new SafeParcelCreator(9);
    public final boolean flag;

    public BoolFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // A primitive, so field 1 is always written, even when false.
        writeBoolean(dest, 1, flag);
        finishObjectHeader(dest, header);
    }
}
