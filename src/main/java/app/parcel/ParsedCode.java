/*
 * Converts between two fixed strings and their constants, and parcels a constant as its string.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a fixed set of strings, sent as the bare string (kind 7). */
public enum ParsedCode implements Parcelable {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    public static final Parcelable.Creator<ParsedCode> CREATOR = new SafeParcelCreator(7);
    public final String value;

    ParsedCode(String value) {
        this.value = value;
    }

    public static ParsedCode fromString(String value) throws NameParseError2 {
        for (ParsedCode v : values()) {
            // Exact, case-sensitive match: Platform with a capital P, or null, finds nothing and
            // throws NameParseError2.
            if (v.value.equals(value)) {
                return v;
            }
        }
        throw new NameParseError2(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the string, with no SafeParcel header, so fromString can turn it back into the
        // constant.
        dest.writeString(value);
    }
}
