/*
 * Wraps a list of TimedBlob objects as one SafeParcel object, nested in ComplexRecord as field 3.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class ItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new SafeParcelCreator(16);
    public final List<TimedBlob> blobs;

    public ItemList(List<TimedBlob> blobs) {
        this.blobs = blobs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // The only field, id 1; each TimedBlob is written through its own writeToParcel, and a
        // null list writes nothing.
        writeTypedList(dest, 1, blobs, false);
        finishObjectHeader(dest, header);
    }
}
