/*
 * Converts between three fixed strings and enum constants. fromString returns the first constant
 * whose value equals the argument exactly, with case counting. writeToParcel sends that bare
 * string, and CREATOR is a SafeParcelCreator of kind 4.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** One of a fixed set of strings, sent as the bare string (kind 4). */
public enum ParsedToken implements Parcelable {
    PRESENT("present"), SUPPORTED("supported"), NOT_SUPPORTED("not-supported");

    public static final Parcelable.Creator<ParsedToken> CREATOR = new SafeParcelCreator(4);
    public final String value;

    ParsedToken(String value) {
        this.value = value;
    }

    public static ParsedToken fromString(String value) throws TokenParseError {
        for (ParsedToken v : values()) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        // Any string that matches no constant ends here, null included, since equals against null
        // is false.
        throw new TokenParseError(value);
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
