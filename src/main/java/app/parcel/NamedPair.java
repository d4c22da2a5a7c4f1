/*
 * Holds a name and a value string as one SafeParcel object, nested in CompoundResponse as field
 * 10.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedPair> CREATOR = new SafeParcelCreator(8);
    public final String name;
    public final String value;

    public NamedPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Fields 2 and 3; a string that is null is left out of the parcel rather than written as
        // null.
        writeString(dest, 2, name, false);
        writeString(dest, 3, value, false);
        finishObjectHeader(dest, header);
    }
}
