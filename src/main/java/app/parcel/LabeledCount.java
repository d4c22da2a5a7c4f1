/*
 * Pairs a label with an optional count as one SafeParcel object; lists of these form field 5 of
 * CompoundResponse.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LabeledCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledCount> CREATOR = new SafeParcelCreator(2);
    public final String label;
    public final Integer count;

    public LabeledCount(String label, Integer count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeString(dest, 2, label, false);
        // count is boxed so absence can be expressed: null writes no field, while 0 is written.
        writeIntegerObject(dest, 3, count, false);
        finishObjectHeader(dest, header);
    }
}
