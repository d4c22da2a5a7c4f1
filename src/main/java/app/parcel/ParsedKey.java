/*
 * Converts between its one fixed string and the constant, and parcels the constant as that string.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a fixed set of strings, sent as the bare string (kind 6). */
public enum ParsedKey implements Parcelable {
    PUBLIC_KEY("public-key");

    public static final Parcelable.Creator<ParsedKey> CREATOR = new SafeParcelCreator(6);
    public final String value;

    ParsedKey(String value) {
        this.value = value;
    }

    public static ParsedKey fromString(String value) throws KeyParseError {
        for (ParsedKey v : values()) {
            // Case-sensitive equals; any other string, or null, throws KeyParseError.
            if (v.value.equals(value)) {
                return v;
            }
        }
        throw new KeyParseError(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Just the string, with no SafeParcel header.
        dest.writeString(value);
    }
}
