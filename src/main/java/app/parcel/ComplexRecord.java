/*
 * Bundles ten nested SafeParcel objects into one, each written as its own field inside this
 * object's header; CompoundResponse nests it as field 12.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ComplexRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplexRecord> CREATOR = new SafeParcelCreator(12);
    public final SingleText singleText;
    public final ItemList itemList;
    public final BoolFlag boolFlag;
    public final LinkInfo linkInfo;
    public final BlobHolder blobHolder;
    public final RangeInfo rangeInfo;
    public final ToggleFlag toggleFlag;
    public final DateHolder dateHolder;
    public final LocationInfo locationInfo;
    public final ExtraHolder extraHolder;

    public ComplexRecord(SingleText singleText, ItemList itemList, BoolFlag boolFlag, LinkInfo linkInfo, BlobHolder blobHolder, RangeInfo rangeInfo, ToggleFlag toggleFlag, DateHolder dateHolder, LocationInfo locationInfo, ExtraHolder extraHolder) {
        this.singleText = singleText;
        this.itemList = itemList;
        this.boolFlag = boolFlag;
        this.linkInfo = linkInfo;
        this.blobHolder = blobHolder;
        this.rangeInfo = rangeInfo;
        this.toggleFlag = toggleFlag;
        this.dateHolder = dateHolder;
        this.locationInfo = locationInfo;
        this.extraHolder = extraHolder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed unchanged to every nested writeToParcel.
        int header = beginObjectHeader(dest);
        // Field ids 2 to 11 follow the constructor's order; with writeNull false, a null member
        // writes nothing, so a reader finds it absent.
        writeParcelable(dest, 2, singleText, flags, false);
        writeParcelable(dest, 3, itemList, flags, false);
        writeParcelable(dest, 4, boolFlag, flags, false);
        // LinkInfo, BlobHolder, DateHolder, LocationInfo and ExtraHolder extend EmptySafeParcel:
        // each writes just an empty header, so its field only marks presence.
        writeParcelable(dest, 5, linkInfo, flags, false);
        writeParcelable(dest, 6, blobHolder, flags, false);
        writeParcelable(dest, 7, rangeInfo, flags, false);
        writeParcelable(dest, 8, toggleFlag, flags, false);
        writeParcelable(dest, 9, dateHolder, flags, false);
        writeParcelable(dest, 10, locationInfo, flags, false);
        writeParcelable(dest, 11, extraHolder, flags, false);
        // Closes the header by storing the byte length of all fields written since
        // beginObjectHeader.
        finishObjectHeader(dest, header);
    }
}
