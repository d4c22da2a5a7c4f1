/*
 * The top of a nested SafeParcel tree: an address, an image, raw bytes, typed lists, optional
 * boxed numbers, a string and a ComplexRecord, written as fields 2 to 12 of one object.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class CompoundResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CompoundResponse> CREATOR = new SafeParcelCreator(0);
    public final AddressInfo addressInfo;
    public final ImageData imageData;
    public final byte[] bytes;
    public final List<LabeledCount> labeledCounts;
    public final Double doubleValue;
    public final List<TransportRequest> transportRequests;
    public final OptionalFields optionalFields;
    public final Integer intValue;
    public final NamedPair namedPair;
    public final String text;
    public final ComplexRecord complexRecord;

    public CompoundResponse(AddressInfo addressInfo, ImageData imageData, byte[] bytes, List<LabeledCount> labeledCounts, Double doubleValue, List<TransportRequest> transportRequests, OptionalFields optionalFields, Integer intValue, NamedPair namedPair, String text, ComplexRecord complexRecord) {
        this.addressInfo = addressInfo;
        this.imageData = imageData;
        this.bytes = bytes;
        this.labeledCounts = labeledCounts;
        this.doubleValue = doubleValue;
        this.transportRequests = transportRequests;
        this.optionalFields = optionalFields;
        this.intValue = intValue;
        this.namedPair = namedPair;
        this.text = text;
        this.complexRecord = complexRecord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = beginObjectHeader(dest);
        writeParcelable(dest, 2, addressInfo, flags, false);
        writeParcelable(dest, 3, imageData, flags, false);
        // The array is written with its length; a null array writes no field.
        writeByteArray(dest, 4, bytes, false);
        // The list size comes first, then each element through its own writeToParcel; a null list
        // writes no field.
        writeTypedList(dest, 5, labeledCounts, false);
        // Boxed Double and Integer fields use null for absent: null writes nothing, while 0 is
        // written as a value.
        writeDoubleObject(dest, 6, doubleValue, false);
        writeTypedList(dest, 7, transportRequests, false);
        writeParcelable(dest, 8, optionalFields, flags, false);
        writeIntegerObject(dest, 9, intValue, false);
        writeParcelable(dest, 10, namedPair, flags, false);
        writeString(dest, 11, text, false);
        // complexRecord nests another object with its own header, so its length is counted inside
        // this one.
        writeParcelable(dest, 12, complexRecord, flags, false);
        finishObjectHeader(dest, header);
    }
}
