/*
 * Writes token under field id 1 and value under id 2, between an object header and its closing
 * length; CREATOR is the shared SafeParcelCreator of kind 21.
 */
package s3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class SyncToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncToken> CREATOR = new SafeParcelCreator(21);
    public final String token;
    public final String value;

    public SyncToken(String token, String value) {
        this.token = token;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position returned here must go to finishObjectHeader so it can patch in the byte
        // length of the fields written in between.
        int header = beginObjectHeader(dest);
        writeString(dest, 1, token, false);
        writeString(dest, 2, value, false);
        finishObjectHeader(dest, header);
    }
}
