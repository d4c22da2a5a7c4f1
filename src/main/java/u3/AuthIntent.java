/*
 * Carries one PendingIntent across a Parcel as field id 1 of a safe-parcel record, through the
 * shared SafeParcelCreator of kind 26.
 */
package u3;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel.SafeParcelCreator;

public final class AuthIntent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthIntent> CREATOR = new SafeParcelCreator(26);
    public final PendingIntent pendingIntent;

    public AuthIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // The PendingIntent is written with the caller's flags; a null one is omitted rather than
        // written as null.
        writeParcelable(dest, 1, pendingIntent, flags, false);
        finishObjectHeader(dest, header);
    }
}
