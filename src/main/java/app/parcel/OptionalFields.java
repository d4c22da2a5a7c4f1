/*
 * Holds three optional strings and an optional flag as one SafeParcel object, field 8 of
 * CompoundResponse.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OptionalFields extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OptionalFields> CREATOR = new SafeParcelCreator(13);
    public final String name;
    public final Boolean flag;
    public final String label;
    public final String note;

    public OptionalFields(String name, Boolean flag, String label, String note) {
        this.name = name;
        this.flag = flag;
        this.label = label;
        this.note = note;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Fields 2 to 5 in declared order; a null string writes nothing.
        writeString(dest, 2, name, false);
        // flag is a Boolean so three states survive: null writes no field, while true and false
        // are both written.
        writeBooleanObject(dest, 3, flag, false);
        writeString(dest, 4, label, false);
        writeString(dest, 5, note, false);
        finishObjectHeader(dest, header);
    }
}
