/*
 * Holds four texts, a flag and a number as one safe-parcel record, written under ids 1 to 6 in
 * constructor order; CREATOR is the shared SafeParcelCreator of kind 27.
 */
package u3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class AuthTicket extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTicket> CREATOR = new SafeParcelCreator(27);
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean flag;
    public final int number;

    public AuthTicket(String firstText, String secondText, String thirdText, String fourthText, boolean flag, int number) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Each of the four texts is dropped from the parcel when null, so only the ones present
        // are written; the flag and number at ids 5 and 6 are written every time.
        writeString(dest, 1, firstText, false);
        writeString(dest, 2, secondText, false);
        writeString(dest, 3, thirdText, false);
        writeString(dest, 4, fourthText, false);
        writeBoolean(dest, 5, flag);
        writeInt(dest, 6, number);
        finishObjectHeader(dest, header);
    }
}
