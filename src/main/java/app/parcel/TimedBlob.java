/*
 * Holds a timestamp and three byte arrays and writes them as safe-parcel fields 1 to 4, in that
 * order, between an opened and a finished object header. CREATOR is a SafeParcelCreator of kind
 * 15. The arrays are kept as passed, not copied.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimedBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedBlob> CREATOR = new SafeParcelCreator(15);
    public final long timestamp;
    public final byte[] payload;
    public final byte[] keyBytes;
    public final byte[] extraBytes;

    public TimedBlob(long timestamp, byte[] payload, byte[] keyBytes, byte[] extraBytes) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.keyBytes = keyBytes;
        this.extraBytes = extraBytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeLong(dest, 1, timestamp);
        // With writeNull false, a null array writes no field at all, so a reader finds that field
        // absent rather than null.
        writeByteArray(dest, 2, payload, false);
        writeByteArray(dest, 3, keyBytes, false);
        writeByteArray(dest, 4, extraBytes, false);
        finishObjectHeader(dest, header);
    }
}
