/*
 * Carries image bytes with a name, a title and a description as one SafeParcel object.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImageData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageData> CREATOR = new SafeParcelCreator(5);
    public final String name;
    public final byte[] data;
    public final String title;
    public final String description;

    public ImageData(String name, byte[] data, String title, String description) {
        this.name = name;
        this.data = data;
        this.title = title;
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        // Written as field 2, before name, which is field 3; the ids written here are what a
        // reader must match.
        writeByteArray(dest, 2, data, false);
        // Any of these four that is null writes no field.
        writeString(dest, 3, name, false);
        writeString(dest, 4, title, false);
        writeString(dest, 5, description, false);
        finishObjectHeader(dest, header);
    }
}
