/*
 * Turns numeric error codes into constants and writes a constant back as its number.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Error code, sent as the bare int (kind 14). */
public enum EnumCode implements Parcelable {
    NOT_SUPPORTED(9), INVALID_STATE(11), SECURITY(18), NETWORK(19), ABORT(20), TIMEOUT(23), ENCODING(27), UNKNOWN(28),
    CONSTRAINT(29), DATA(30), NOT_ALLOWED(35), ATTESTATION_NOT_PRIVATE(36);

    public static final Parcelable.Creator<EnumCode> CREATOR = new SafeParcelCreator(14);
    public final int code;

    EnumCode(int code) {
        this.code = code;
    }

    /**
     * A linear search over values(); a code with no constant, such as 10, throws EnumLookupError.
     */
    public static EnumCode fromCode(int code) throws EnumLookupError {
        for (EnumCode v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        throw new EnumLookupError(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No SafeParcel header, only the int, so a reader must expect a single int here.
        dest.writeInt(code);
    }
}
