/*
 * Bundles a name, a byte array and a list of FIDO transports into one safe-parcelable request.
 * They are written as fields 2, 3 and 4 inside an object header, and field 1 is never written.
 * CREATOR is a SafeParcelCreator of kind 1.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.common.Transport;

import java.util.List;

public final class TransportRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TransportRequest> CREATOR = new SafeParcelCreator(1);
    public final String name;
    public final byte[] bytes;
    public final List<Transport> transports;

    public TransportRequest(String name, byte[] bytes, List<Transport> transports) {
        this.name = name;
        this.bytes = bytes;
        this.transports = transports;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeString(dest, 2, name, false);
        writeByteArray(dest, 3, bytes, false);
        // Each Transport is written through its own Parcelable writeToParcel. With writeNull
        // false, a null list leaves field 4 out.
        writeTypedList(dest, 4, transports, false);
        finishObjectHeader(dest, header);
    }
}
