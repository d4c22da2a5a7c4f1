/*
 * Writes an id, a name and an extra string as one SafeParcel object; its CREATOR is a
 * SafeParcelCreator.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AddressInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AddressInfo> CREATOR = new SafeParcelCreator(3);
    public final String id;
    public final String name;
    public final String extra;

    public AddressInfo(String id, String name, String extra) {
        this.id = id;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header's length is filled in by finishObjectHeader, which must come after the last
        // field.
        int header = beginObjectHeader(dest);
        // Field ids run from 2 to 4; with writeNull false, a null string writes no field at all.
        writeString(dest, 2, id, false);
        writeString(dest, 3, name, false);
        writeString(dest, 4, extra, false);
        finishObjectHeader(dest, header);
    }
}
