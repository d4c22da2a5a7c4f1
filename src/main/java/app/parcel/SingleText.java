/*
 * Carries one string in SafeParcelWriter's field format. writeToParcel opens an object header,
 * writes text as field 2 and finishes the header so it records the written length.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SingleText extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleText> CREATOR = new SafeParcelCreator(18);
    public final String text;

    public SingleText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Because writeNull is false, a null text leaves field 2 out entirely.
        writeString(dest, 2, text, false);
        finishObjectHeader(dest, header);
    }
}
