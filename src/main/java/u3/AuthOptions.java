/*
 * Bundles three flags, three texts and a string list into one safe-parcel record of seven fields,
 * written in constructor order under ids 1 to 7; CREATOR is the shared SafeParcelCreator of kind
 * 28. The constructor stores the list reference as given, without copying it.
 */
package u3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import app.parcel.SafeParcelCreator;

public final class AuthOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthOptions> CREATOR = new SafeParcelCreator(28);
    public final boolean supported;
    public final String firstText;
    public final String secondText;
    public final boolean filterFlag;
    public final String thirdText;
    public final List<String> stringList;
    public final boolean extraFlag;

    public AuthOptions(boolean supported, String firstText, String secondText, boolean filterFlag, String thirdText, List<String> stringList, boolean extraFlag) {
        this.supported = supported;
        this.firstText = firstText;
        this.secondText = secondText;
        this.filterFlag = filterFlag;
        this.thirdText = thirdText;
        this.stringList = stringList;
        this.extraFlag = extraFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeBoolean(dest, 1, supported);
        // The texts at ids 2, 3 and 5 are each skipped when null, so any subset of them may be
        // absent from the parcel.
        writeString(dest, 2, firstText, false);
        writeString(dest, 3, secondText, false);
        writeBoolean(dest, 4, filterFlag);
        writeString(dest, 5, thirdText, false);
        // A null list is left out; otherwise each element is written as a string.
        writeStringList(dest, 6, stringList, false);
        writeBoolean(dest, 7, extraFlag);
        finishObjectHeader(dest, header);
    }
}
