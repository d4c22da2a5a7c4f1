/*
 * Pairs four fixed strings with enum constants. fromString walks the constants in declaration
 * order looking for an exact, case-sensitive match. writeToParcel writes only the matching string,
 * and CREATOR is a SafeParcelCreator created with kind 10.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a fixed set of strings, sent as the bare string (kind 10). */
public enum ParsedValue implements Parcelable {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct"), ENTERPRISE("enterprise");

    public static final Parcelable.Creator<ParsedValue> CREATOR = new SafeParcelCreator(10);
    public final String value;

    ParsedValue(String value) {
        this.value = value;
    }

    public static ParsedValue fromString(String value) throws ValueParseError2 {
        for (ParsedValue v : values()) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        // Null is rejected here too, because no constant's value equals null. The message shows
        // the value that failed.
        throw new ValueParseError2(value);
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
