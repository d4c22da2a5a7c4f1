/*
 * Wraps one final boolean, written as safe-parcel field 1 inside an object header. CREATOR is a
 * SafeParcelCreator of kind 17, so each instance carries one fixed flag.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ToggleFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ToggleFlag> CREATOR = new SafeParcelCreator(17);
    public final boolean enabled;

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeBoolean(dest, 1, enabled);
        finishObjectHeader(dest, header);
    }
}
