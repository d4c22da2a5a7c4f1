/*
 * Serializes a name and a count in the safe-parcel layout, where each value is tagged with a field
 * id so readers match fields by id rather than by position; CREATOR is the shared
 * SafeParcelCreator of kind 22.
 */
package s3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class SyncCounter extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncCounter> CREATOR = new SafeParcelCreator(22);
    public final String name;
    public final int count;

    public SyncCounter(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // With writeNull false, a null name is left out of the parcel instead of being written.
        writeString(dest, 1, name, false);
        writeInt(dest, 2, count);
        finishObjectHeader(dest, header);
    }
}
