/*
 * Tests that SafeParcelCreator, selected by an int kind, rebuilds each object type from a Parcel.
 * Most tests are round trips: the Parcelable decode helper writes a value with its own
 * writeToParcel and decodes it again with the matching kind. Other tests build parcels by hand to
 * reach unknown fields, bad headers, overruns and unmatched values. For unmatched values the
 * creator returns null, and the test then looks in ShadowLog for a logged throwable of the
 * expected type. The last test checks that newArray for each kind yields an array whose component
 * class exposes a CREATOR of the same kind.
 */
package app.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.fido.common.Transport;

import java.util.Arrays;

import k0.ModelRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import s4.StateCode;
import u3.*;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorTest {
    /**
     * Writing leaves the data position at the end of the parcel, so it is reset to 0 first;
     * without this the creator would start reading after the written data.
     */
    private static Object decode(int kind, Parcel p) {
        p.setDataPosition(0);
        return new SafeParcelCreator(kind).createFromParcel(p);
    }

    /**
     * Round trip: the value serializes itself and is then decoded with the given kind, so a test
     * only passes if the write format and the creator for that kind agree.
     */
    private static Object decode(int kind, Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        return decode(kind, p);
    }

    /**
     * A parcel holding one string, which may be null. It feeds the creators that read a bare
     * string, and serves as a malformed body for creators that expect an object header.
     */
    private static Parcel text(String s) {
        Parcel p = Parcel.obtain();
        p.writeString(s);
        return p;
    }

    /**
     * ShadowLog keeps every entry logged during the test. This helper is true if any entry so far
     * carries a throwable of the given class, not only the most recent one.
     */
    private static boolean logged(Class<?> error) {
        return ShadowLog.getLogs().stream().anyMatch(l -> error.isInstance(l.throwable));
    }

    @Test
    public void decodesPlainFieldObjects() {
        LabeledCount c = (LabeledCount) decode(2, new LabeledCount("alg", -7));
        assertEquals("alg -7", c.label + " " + c.count);
        Parcel p = Parcel.obtain();
        // A hand-built object holding only field id 9. The assertion expects the StateCode creator
        // to skip this field, so code keeps -1.
        int h = beginObjectHeader(p);
        writeString(p, 9, "unknown", false);
        finishObjectHeader(p, h);
        assertEquals(-1, ((StateCode) decode(23, p)).code);
    }

    @Test
    public void decodesNestedRecords() {
        TimedBlob b = new TimedBlob(7, new byte[] {1}, null, null);
        assertEquals(7, ((ItemList) decode(16, new ItemList(Arrays.asList(b, b)))).blobs.get(1).timestamp);
        ComplexRecord r = new ComplexRecord(new SingleText("s"), null, new BoolFlag(true), new LinkInfo(), null, null, null, null, null, null);
        TransportRequest t = new TransportRequest("k", null, Arrays.asList(Transport.USB));
        // Most slots are null, which checks that absent optional fields decode cleanly next to the
        // nested TransportRequest list and ComplexRecord.
        CompoundResponse c = (CompoundResponse) decode(0, new CompoundResponse(null, null, null, null, 1.5, Arrays.asList(t), null, 3, null, "x", r));
        assertEquals(Transport.USB, c.transportRequests.get(0).transports.get(0));
        assertTrue(c.complexRecord.boolFlag.flag && c.complexRecord.linkInfo != null);
    }

    @Test
    public void rejectsWrongIdOrOverrun() {
        // A bare string does not begin with an object header, so kind 9 must throw rather than
        // return a partial object.
        assertThrows(RuntimeException.class, () -> decode(9, text("x")));
        Parcel p = Parcel.obtain();
        // The length word says 8 bytes, but the long field written next needs 12: a 4-byte field
        // header plus 8 data bytes. The reader must reject it rather than read past the object
        // end.
        p.writeInt(0xFFFF4F45);
        p.writeInt(8);
        writeLong(p, 1, 5L);
        assertThrows(RuntimeException.class, () -> decode(15, p));
    }

    @Test
    public void parsesBareStrings() {
        // assertSame shows that kind 4 returns the existing enum constant, not a new instance.
        assertSame(ParsedToken.PRESENT, decode(4, ParsedToken.PRESENT));
        assertNull(decode(4, text("nope")));
        assertTrue(logged(TokenParseError.class));
        // A null string also yields null. The logged KeyParseError message has nothing after its
        // prefix.
        assertNull(decode(6, text(null)));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable instanceof KeyParseError && l.msg.equals("Unknown value: ")));
    }

    @Test
    public void mapsRawIntToEnumCode() {
        assertSame(EnumCode.TIMEOUT, decode(14, EnumCode.TIMEOUT));
        Parcel p = Parcel.obtain();
        // 1000 matches no EnumCode, so kind 14 returns null and logs an EnumLookupError instead of
        // throwing.
        p.writeInt(1000);
        assertNull(decode(14, p));
        assertTrue(logged(EnumLookupError.class));
    }

    @Test
    public void readsModelRecordThenTrailingInt() {
        Parcel p = Parcel.obtain();
        // The ModelRecord creator reads a saved-state prefix before its int. An empty
        // BaseSavedState is written first so that the following 5 lands in value.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
        p.writeInt(5);
        assertEquals(5, ((ModelRecord) decode(19, p)).value);
    }

    @Test
    public void wrapsVersionedParcel() {
        byte[] b = {1, 2};
        Parcel p = Parcel.obtain();
        p.writeByteArray(b);
        assertArrayEquals(b, ((ParcelImpl) decode(20, p)).payload);
    }

    @Test
    public void decodesAuthObjects() {
        AuthOptions o = new AuthOptions(true, "a", null, false, null, Arrays.asList("s"), true);
        AuthRequest r = (AuthRequest) decode(25, new AuthRequest(new AuthAccount(), o, "t", true, 4, null, new AuthFlag(true, "f")));
        assertEquals(Arrays.asList("s"), r.options.stringList);
        assertEquals(4, r.mode);
        assertEquals("f", r.flag.text);
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // PendingIntent equality compares the underlying target, so the decoded instance equals
        // the original.
        assertEquals(pi, ((AuthIntent) decode(26, new AuthIntent(pi))).pendingIntent);
        AuthTicket t = (AuthTicket) decode(27, new AuthTicket("a", "b", "c", "d", true, 3));
        assertEquals("a b c d true 3", String.join(" ", t.firstText, t.secondText, t.thirdText, t.fourthText) + " " + t.flag + " " + t.number);
        // A kind of -1 still decodes AuthFlag, which the assertion relies on.
        AuthFlag f = (AuthFlag) decode(-1, new AuthFlag(true, "t"));
        assertTrue(f.supported && f.text.equals("t"));
    }

    @Test
    public void newArrayMatchesCreatedClass() throws Exception {
        for (int k = 0; k <= 29; k++) {
            Object[] a = new SafeParcelCreator(k).newArray(3);
            assertEquals(3, a.length);
            // Kind 20 is left out of the CREATOR check because it decodes the library class
            // ParcelImpl, whose CREATOR is not a SafeParcelCreator.
            if (k != 20) {
                assertEquals(k, ((SafeParcelCreator) a.getClass().getComponentType().getField("CREATOR").get(null)).kind);
            }
        }
    }
}
