/*
 * Mutable safe-parcel record of a time span whose fields are plain public values, written in
 * field-id order between an opened and a closed object header.
 */
package t4;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

/** Kind 24: ids 1 startTime, 2 type, 3 interval, 4 endTime; the creator sets the fields after construction. */
public final class TimingRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimingRecord> CREATOR = new SafeParcelCreator(24);
    /**
     * No constructor sets these, so a record the creator has not filled writes zeros for all four
     * fields.
     */
    public long startTime;
    public int type;
    public long interval;
    public long endTime;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeLong(dest, 1, startTime);
        writeInt(dest, 2, type);
        writeLong(dest, 3, interval);
        writeLong(dest, 4, endTime);
        finishObjectHeader(dest, header);
    }
}
