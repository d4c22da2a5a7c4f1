/*
 * Maps three fixed strings to enum constants and back. fromString checks each constant's value in
 * declaration order for an exact, case-sensitive match. writeToParcel writes only that string, and
 * CREATOR is a SafeParcelCreator built with kind 11.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a fixed set of strings, sent as the bare string (kind 11). */
public enum ParsedRecord implements Parcelable {
    REQUIRED("required"), PREFERRED("preferred"), DISCOURAGED("discouraged");

    public static final Parcelable.Creator<ParsedRecord> CREATOR = new SafeParcelCreator(11);
    public final String value;

    ParsedRecord(String value) {
        this.value = value;
    }

    public static ParsedRecord fromString(String value) throws ValueParseError {
        for (ParsedRecord v : values()) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        // Null also ends up here, because value.equals(null) is false for every constant. The
        // message includes the rejected string.
        throw new ValueParseError(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
