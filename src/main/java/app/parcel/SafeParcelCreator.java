/*
 * Decodes Android Parcels into one of thirty value types, and the integer kind fixed at
 * construction picks both the decoder in createFromParcel and the array type in newArray. Kinds 0
 * to 28 each build their own type, and every other kind builds AuthFlag. Most branches use the
 * SafeParcel layout. They read an object header to learn where the payload ends, then loop over
 * field headers and store each recognised field id into a local. Unknown ids are skipped, and the
 * code checks that the reads stopped exactly at the end before it calls the constructor. Kinds 4,
 * 6, 7, 10, 11 and 14 read one bare string or int and parse it instead, while kinds 19 and 20 hand
 * the parcel to a constructor. The two methods share only kind, so each case in one must stay
 * paired with the same type in the other.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import k0.ModelRecord;
import k1.Logger;
import s3.SyncCounter;
import s3.SyncToken;
import s4.StateCode;
import t4.TimingRecord;
import u3.AuthAccount;
import u3.AuthFlag;
import u3.AuthIntent;
import u3.AuthOptions;
import u3.AuthRequest;
import u3.AuthScope;
import u3.AuthTicket;

/** Parcelable creator shared by several parcelable types; {@link #kind} selects which one it builds. */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Selector fixed at construction and never range-checked. Any value outside 0 to 28, negative
     * ones included, falls to the default branches and yields AuthFlag objects and AuthFlag
     * arrays.
     */
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position after it. The
     * branch is chosen from kind on every call. A field that never appears leaves its local at the
     * value it was initialised with, and that value is passed to the constructor unchanged.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // validateObjectHeader reads this object's header and returns the absolute
                // position where its fields end. The loop below stops there so it never consumes
                // the next object written into the same parcel.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AddressInfo addressInfo = null;
                ImageData imageData = null;
                byte[] bytes = null;
                ArrayList labeledCounts = null;
                Double doubleValue = null;
                ArrayList transportRequests = null;
                OptionalFields optionalFields = null;
                Integer intValue = null;
                NamedPair namedPair = null;
                String text = null;
                ComplexRecord complexRecord = null;
                // Each pass reads one field header, and its field id chooses the target, so fields
                // may arrive in any order. A repeated id simply overwrites the earlier local, so
                // the last occurrence wins.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // Recognised ids run from 2 to 12 here. Id 1 and any id above 12 reach the
                        // default branch and are skipped.
                        case 2:
                            addressInfo = SafeParcelReader.createParcelable(parcel, header, AddressInfo.CREATOR);
                            break;
                        case 3:
                            imageData = SafeParcelReader.createParcelable(parcel, header, ImageData.CREATOR);
                            break;
                        case 4:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            // createTypedList builds each element with LabeledCount.CREATOR. If
                            // field 5 is absent, the list passed on is null, not an empty list.
                            labeledCounts = SafeParcelReader.createTypedList(parcel, header, LabeledCount.CREATOR);
                            break;
                        case 6:
                            // Double and Integer stay boxed, so a field that was never written
                            // stays null and is distinguishable from a written 0.
                            doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                            break;
                        case 7:
                            transportRequests = SafeParcelReader.createTypedList(parcel, header, TransportRequest.CREATOR);
                            break;
                        case 8:
                            optionalFields = SafeParcelReader.createParcelable(parcel, header, OptionalFields.CREATOR);
                            break;
                        case 9:
                            intValue = SafeParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 10:
                            namedPair = SafeParcelReader.createParcelable(parcel, header, NamedPair.CREATOR);
                            break;
                        case 11:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            complexRecord = SafeParcelReader.createParcelable(parcel, header, ComplexRecord.CREATOR);
                            break;
                        default:
                            // Skipping by the size recorded in the field header lets a parcel that
                            // carries extra, unrecognised fields still decode the ones this branch
                            // knows.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd throws if the reads left the position anywhere other than end. A
                // field whose reader consumed a different amount than its header declared
                // therefore fails here instead of misaligning later reads.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 through 12 in order. For example, field 11 feeds
                // text, the tenth argument, and field 12 feeds complexRecord, the last.
                return new CompoundResponse(addressInfo, imageData, bytes, labeledCounts, doubleValue, transportRequests, optionalFields, intValue, namedPair, text, complexRecord);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Elements are built by Transport.CREATOR, the FIDO transport type from
                        // Play services. A missing field 4 leaves transports null.
                        transports = SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TransportRequest(name, bytes, transports);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String label = null;
                Integer count = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        label = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // count is an Integer, so a LabeledCount decoded without field 3 carries
                        // null rather than 0.
                        count = SafeParcelReader.readIntegerObject(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LabeledCount(label, count);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                String name = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Three strings at ids 2, 3 and 4 feed id, name and extra in that order. Any
                    // one that is missing stays null.
                    if (fieldId == 2) {
                        id = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extra = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AddressInfo(id, name, extra);
            }
            case 4: {
                // Unlike the header-based kinds, this reads a single bare string with no
                // SafeParcel header or end check. The writer must therefore have put exactly one
                // string here.
                String str = parcel.readString();
                try {
                    return ParsedToken.fromString(str);
                } catch (TokenParseError e) {
                    // A parse failure is logged and turned into a null result instead of an
                    // exception. The string has already been consumed, so the parcel position is
                    // still correct for whatever is read next.
                    Logger.logException(e);
                    return null;
                }
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                String description = null;
                String title = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Ids do not follow constructor order: id 2 is the byte array, 3 the name, 4
                    // the title and 5 the description. A parcel holding only ids 3 and 2 yields
                    // ImageData(name, data, null, null).
                    if (fieldId == 2) {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        title = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        description = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageData(name, data, title, description);
            }
            case 6: {
                String str = parcel.readString();
                try {
                    // A null string read from the parcel is replaced by the empty string before
                    // parsing, so this parser is never handed null. Kinds 4, 7, 10 and 11 pass the
                    // raw result through instead.
                    return ParsedKey.fromString(str == null ? "" : str);
                } catch (KeyParseError e) {
                    Logger.logException(e);
                    return null;
                }
            }
            case 7: {
                String str = parcel.readString();
                try {
                    return ParsedCode.fromString(str);
                } catch (NameParseError2 e) {
                    // Same log-and-return-null handling as kind 4, using this parser's own
                    // exception type.
                    Logger.logException(e);
                    return null;
                }
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Two strings: id 2 feeds name and id 3 feeds value. Any other id is skipped.
                    if (fieldId == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedPair(name, value);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The primitive default is false, so a BoolFlag decoded without field 1 reads as
                // false, and absence cannot be told apart from a written false.
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BoolFlag(flag);
            }
            case 10: {
                String str = parcel.readString();
                try {
                    // Bare string parsed by ParsedValue, with the same log-and-null handling as
                    // kind 4.
                    return ParsedValue.fromString(str);
                } catch (ValueParseError2 e) {
                    Logger.logException(e);
                    return null;
                }
            }
            case 11: {
                String str = parcel.readString();
                try {
                    // Bare string parsed by ParsedRecord, with the same log-and-null handling as
                    // kind 4.
                    return ParsedRecord.fromString(str);
                } catch (ValueParseError e) {
                    Logger.logException(e);
                    return null;
                }
            }
            case 12: {
                // Composite of ten nested parcelables at ids 2 through 11, each decoded by its own
                // CREATOR within the bounds of its field. Every one stays null if its id is
                // absent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                SingleText singleText = null;
                ItemList itemList = null;
                BoolFlag boolFlag = null;
                LinkInfo linkInfo = null;
                BlobHolder blobHolder = null;
                RangeInfo rangeInfo = null;
                ToggleFlag toggleFlag = null;
                DateHolder dateHolder = null;
                LocationInfo locationInfo = null;
                ExtraHolder extraHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            singleText = SafeParcelReader.createParcelable(parcel, header, SingleText.CREATOR);
                            break;
                        case 3:
                            itemList = SafeParcelReader.createParcelable(parcel, header, ItemList.CREATOR);
                            break;
                        case 4:
                            // BoolFlag is the same type that kind 9 of this class builds, and
                            // ItemList the one kind 16 builds.
                            boolFlag = SafeParcelReader.createParcelable(parcel, header, BoolFlag.CREATOR);
                            break;
                        case 5:
                            linkInfo = SafeParcelReader.createParcelable(parcel, header, LinkInfo.CREATOR);
                            break;
                        case 6:
                            blobHolder = SafeParcelReader.createParcelable(parcel, header, BlobHolder.CREATOR);
                            break;
                        case 7:
                            rangeInfo = SafeParcelReader.createParcelable(parcel, header, RangeInfo.CREATOR);
                            break;
                        case 8:
                            toggleFlag = SafeParcelReader.createParcelable(parcel, header, ToggleFlag.CREATOR);
                            break;
                        case 9:
                            dateHolder = SafeParcelReader.createParcelable(parcel, header, DateHolder.CREATOR);
                            break;
                        case 10:
                            locationInfo = SafeParcelReader.createParcelable(parcel, header, LocationInfo.CREATOR);
                            break;
                        case 11:
                            extraHolder = SafeParcelReader.createParcelable(parcel, header, ExtraHolder.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 11 in order, for example id 9 feeds dateHolder,
                // the eighth argument.
                return new ComplexRecord(singleText, itemList, boolFlag, linkInfo, blobHolder, rangeInfo, toggleFlag, dateHolder, locationInfo, extraHolder);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                // A Boolean object rather than boolean, so a missing field 3 reaches the
                // constructor as null.
                Boolean flag = null;
                String note = null;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        flag = SafeParcelReader.readBooleanObject(parcel, header);
                    } else if (fieldId == 4) {
                        label = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        note = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Id 4 feeds label and id 5 feeds note. The constructor takes label before note,
                // so its order matches id order even though the locals are declared the other way
                // round.
                return new OptionalFields(name, flag, label, note);
            }
            case 14: {
                // Reads a bare int with no SafeParcel header and maps it through
                // EnumCode.fromCode. A code that lookup rejects is logged and gives null.
                int code = parcel.readInt();
                try {
                    return EnumCode.fromCode(code);
                } catch (EnumLookupError e) {
                    Logger.logException(e);
                    return null;
                }
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] payload = null;
                byte[] keyBytes = null;
                byte[] extraBytes = null;
                // timestamp defaults to 0 when field 1 is missing, and the three byte arrays
                // default to null.
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        timestamp = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        payload = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        keyBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extraBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 1 is the long and fields 2 to 4 are the arrays, matching the constructor's
                // argument order.
                return new TimedBlob(timestamp, payload, keyBytes, extraBytes);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList blobs = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // List elements are TimedBlob, the type kind 15 builds. A missing field 1
                        // hands ItemList a null list.
                        blobs = SafeParcelReader.createTypedList(parcel, header, TimedBlob.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList(blobs);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Same shape as kind 9, a single boolean at id 1 defaulting to false, but builds
                // ToggleFlag.
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ToggleFlag(enabled);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The only recognised id is 2. Id 1 is skipped like any unknown field, so text
                    // stays null unless id 2 appears.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleText(text);
            }
            case 19: {
                // ModelRecord's constructor reads from the parcel first, and value is then read as
                // an int from wherever the constructor left the position. The writer must
                // therefore put that int last. No header or end check applies to this kind.
                ModelRecord modelRecord = new ModelRecord(parcel);
                modelRecord.value = parcel.readInt();
                return modelRecord;
            }
            case 20:
                // The whole parcel is passed to the androidx ParcelImpl constructor, which does
                // its own decoding instead of the SafeParcel field loop.
                return new ParcelImpl(parcel);
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Ids start at 1 here: id 1 feeds token and id 2 feeds value.
                    if (fieldId == 1) {
                        token = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SyncToken(token, value);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                // count is a primitive int, so it is 0 when field 2 is absent.
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        count = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SyncCounter(name, count);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults to -1 rather than 0, so a StateCode decoded from a parcel lacking field
                // 1 gets -1.
                int code = -1;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StateCode(code);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int type = 0;
                long interval = 0;
                long endTime = 0;
                long startTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Ids map as 1 startTime, 2 type, 3 interval and 4 endTime, and each defaults
                    // to 0 when absent.
                    if (fieldId == 1) {
                        startTime = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        type = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        interval = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        endTime = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built with the no-argument constructor and then filled field by field. The
                // assignments happen only after ensureAtEnd has passed, so a malformed parcel
                // throws before any TimingRecord exists.
                TimingRecord timingRecord = new TimingRecord();
                timingRecord.startTime = startTime;
                timingRecord.type = type;
                timingRecord.interval = interval;
                timingRecord.endTime = endTime;
                return timingRecord;
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AuthAccount authAccount = null;
                AuthOptions authOptions = null;
                String sessionText = null;
                AuthScope authScope = null;
                AuthFlag authFlag = null;
                boolean autoFlag = false;
                int mode = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Seven ids with mixed types: nested parcelables at 1, 2, 6 and 7, a string at
                    // 3, a boolean at 4 and an int at 5.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            authAccount = SafeParcelReader.createParcelable(parcel, header, AuthAccount.CREATOR);
                            break;
                        case 2:
                            // AuthOptions is the type kind 28 builds. AuthFlag, at id 7, is the
                            // type the default kind builds.
                            authOptions = SafeParcelReader.createParcelable(parcel, header, AuthOptions.CREATOR);
                            break;
                        case 3:
                            sessionText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            autoFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            authScope = SafeParcelReader.createParcelable(parcel, header, AuthScope.CREATOR);
                            break;
                        case 7:
                            authFlag = SafeParcelReader.createParcelable(parcel, header, AuthFlag.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 7 in order even though the locals are declared in
                // another order. For example, a parcel holding only id 5 with value 2 yields
                // AuthRequest(null, null, null, false, 2, null, null).
                return new AuthRequest(authAccount, authOptions, sessionText, autoFlag, mode, authScope, authFlag);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The PendingIntent is decoded with the platform's own
                        // PendingIntent.CREATOR, and a missing field 1 leaves AuthIntent holding
                        // null.
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthIntent(pendingIntent);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                boolean flag = false;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Four strings at ids 1 to 4, a boolean at 5 and an int at 6, passed in id order.
                // The boolean defaults to false and the int to 0.
                return new AuthTicket(firstText, secondText, thirdText, fourthText, flag, number);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> stringList = null;
                boolean supported = false;
                boolean filterFlag = false;
                boolean extraFlag = false;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            supported = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            filterFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // createStringList yields an ArrayList of strings for id 6, or leaves
                            // stringList null when that id is absent.
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            extraFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 7 in order: supported, then the two strings, the
                // filter flag, the third string, the list and the extra flag.
                return new AuthOptions(supported, firstText, secondText, filterFlag, thirdText, stringList, extraFlag);
            }
            default: {
                // Reached for every kind outside 0 to 28. It builds AuthFlag from a boolean at id
                // 1, defaulting to false, and a string at id 2, defaulting to null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean supported = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        supported = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthFlag(supported, text);
            }
        }
    }

    /**
     * Allocates an array of length i whose element class is the one createFromParcel names for the
     * same kind. The pairing must hold, because storing an object of another class into the array
     * throws ArrayStoreException. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new CompoundResponse[i];
            case 1:
                return new TransportRequest[i];
            case 2:
                return new LabeledCount[i];
            case 3:
                return new AddressInfo[i];
            case 4:
                return new ParsedToken[i];
            case 5:
                return new ImageData[i];
            case 6:
                return new ParsedKey[i];
            case 7:
                return new ParsedCode[i];
            case 8:
                return new NamedPair[i];
            case 9:
                return new BoolFlag[i];
            case 10:
                return new ParsedValue[i];
            case 11:
                return new ParsedRecord[i];
            case 12:
                return new ComplexRecord[i];
            case 13:
                return new OptionalFields[i];
            case 14:
                return new EnumCode[i];
            case 15:
                return new TimedBlob[i];
            case 16:
                return new ItemList[i];
            case 17:
                return new ToggleFlag[i];
            case 18:
                return new SingleText[i];
            case 19:
                return new ModelRecord[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new SyncToken[i];
            case 22:
                return new SyncCounter[i];
            case 23:
                return new StateCode[i];
            case 24:
                return new TimingRecord[i];
            case 25:
                return new AuthRequest[i];
            case 26:
                return new AuthIntent[i];
            case 27:
                return new AuthTicket[i];
            case 28:
                return new AuthOptions[i];
            default:
                // Mirrors the default branch of createFromParcel, so out-of-range kinds still get
                // arrays that can hold the AuthFlag objects they produce.
                return new AuthFlag[i];
        }
    }
}
