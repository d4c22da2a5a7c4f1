/*
 * Exercises DataBuffer, whose constructors select unrelated behaviours, through one small test per
 * behaviour. These cover a keyed block cipher, a brands description, shingle hashing, ad ping and
 * report callbacks, and growable long, char and slot storage. They also cover an EBML varint
 * reader, JSON output, a future holder and a task continuation. Callbacks write into the per-test
 * seen list, and logged messages are read back from ShadowLog. Tests that change shared state,
 * such as the char pool, read it before acting so they compare deltas.
 */
package app.util;

import static org.junit.Assert.*;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.ads.internal.util.client.a_2;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringWriter;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.concurrent.SettableFuture;
import pool.CharArrayPool;
import slots.Slot;

@RunWith(RobolectricTestRunner.class)
public class DataBufferTest {
    /**
     * JUnit creates a new instance per test method, so each test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Encrypts into an 8-byte output with the given key, so that two calls can be compared across
     * equal and differing keys.
     */
    private static byte[] block(int[] key) {
        byte[] out = new byte[8];
        new DataBuffer(7, 4, key).encryptBlock(9, out);
        return out;
    }

    /**
     * Returns the message of the newest entry for the tag. It throws if nothing was logged under
     * that tag.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void encryptBlockIsDeterministicAndKeyed() {
        assertArrayEquals(block(new int[] {1, 2, 3, 4}), block(new int[] {1, 2, 3, 4}));
        // Changing only the last key word must change the output.
        assertFalse(Arrays.equals(block(new int[] {1, 2, 3, 4}), block(new int[] {1, 2, 3, 5})));
        assertThrows(IllegalArgumentException.class, () -> new DataBuffer(0, 4, new int[3]));
    }

    @Test
    public void unsupportedBrandsText() {
        // These four bytes spell "isom" in ASCII, as the expected text shows for both the major
        // and the compatible brands.
        int isom = 0x69736f6d;
        assertEquals("UnsupportedBrands{major=isom, compatible=[isom]}", new DataBuffer(isom, 3, new int[] {isom}).toString());
        assertEquals("UnsupportedBrands{major=isom, compatible=[]}", new DataBuffer(isom, 3, null).toString());
    }

    @Test
    public void itemStackThrowsAsWritten() {
        // Each of these three paths is expected to throw ArrayIndexOutOfBoundsException; the test
        // pins that behaviour.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DataBuffer('\0', 5).addItem(new qd()));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DataBuffer('\0', 16).pop());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DataBuffer(new ArrayList()).getItem(0));
    }

    @Test
    public void computeHashDigestsShingles() {
        assertEquals("", new DataBuffer(4, 6).computeHash(new ArrayList()));
        // Seven words give enough input for a multi-word shingle. The hash must be a single line
        // of URL-safe Base64, and its decoded bytes must contain the trailing words.
        String hash = new DataBuffer(4, 6).computeHash(new ArrayList(List.of("A b c d e f g")));
        assertFalse(hash.isEmpty() || hash.contains("\n"));
        assertTrue(new String(Base64.decode(hash, Base64.URL_SAFE)).contains("b c d e f g"));
    }

    @Test
    public void eventTimestampGoesToSink() {
        long before = System.currentTimeMillis();
        // The sink records its label and whether the reported time is not earlier than the test
        // start.
        DataBuffer buffer = new DataBuffer(new e00((si0) (label, time) -> seen.add(List.of(label, time >= before))), 5, 7);
        buffer.zzb_4("x");
        buffer.o(new RuntimeException());
        // zzb_4 produced exactly one sink entry, labelled a_2.d(5). o(error) added none and logged
        // nothing under Ads.
        assertEquals(List.of(List.of(a_2.d(5), true)), seen);
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
    }

    @Test
    public void urlPingOrAttributionReport() {
        ou0 config = new ou0();
        ww0 info = new ww0("info");
        om0 executor = seen::add;
        cv0 context = new cv0(config, new ww0("unit"), (url, x0, i, extra) -> seen.add(Arrays.asList(url, x0, i, extra)), new ay0(executor), info);
        // x0 is passed straight through as the ping's second argument, as the expected list shows.
        config.x0 = 8;
        new DataBuffer(context, 3, 0).zzb_4("http://p");
        assertEquals(Arrays.asList("http://p", 8, info, null), seen.remove(0));
        // With i0 set, zzb_4 stops pinging and instead hands the executor a task of kind 27. The
        // task carries a report with the unit name, the URL and the int 3.
        config.i0 = true;
        new DataBuffer(context, 3, 0).zzb_4("http://a");
        b81 task = (b81) seen.remove(0);
        zb report = (zb) task.b;
        assertEquals(List.of(27, executor, "unit", "http://a", 3), List.of(task.kind, task.a, report.a, report.b, report.c));
        RuntimeException error = new RuntimeException();
        new DataBuffer(context, 3, 0).o(error);
        // With i0 still set, an error is logged under Ads with the attribution-reporting message.
        assertEquals("BufferingUrlPinger.attributionReportingManager", lastLog("Ads"));
    }

    @Test
    public void growableLongList() {
        DataBuffer list = new DataBuffer(2, 8);
        // Three values are appended, so count and the last index follow them.
        list.addAll(new long[] {1, 2, 3});
        assertEquals(3, list.count);
        assertEquals(3, list.getLong(2));
        list.appendZeroLong();
        assertEquals(4, list.count);
        assertEquals(0, list.getLong(3));
        // An out-of-range read returns 0 and logs the index and size instead of throwing.
        assertEquals(0, list.getLong(9));
        assertTrue(lastLog("Logger").contains("Invalid index 9, size is 4"));
    }

    @Test
    public void charTextBuilderRecyclesIntoPool() {
        // The 4-char starting array is too small for the 11 characters appended, so appending has
        // to grow it.
        DataBuffer text = new DataBuffer(new char[4], 0, 17);
        text.appendString("hello");
        text.appendString(" world");
        assertEquals("hello world", text.toString());
        CharArrayPool pool = CharArrayPool.INSTANCE;
        int total = pool.charsTotal;
        // Recycling puts the current array at the tail of the shared pool and adds its length to
        // charsTotal. total was read first because the pool is a singleton shared by all tests.
        text.recycleBuffer();
        assertSame(text.data, pool.arrays.peekLast());
        assertEquals(total + ((char[]) text.data).length, pool.charsTotal);
    }

    @Test
    public void fixedSlotListIgnoresOverflow() {
        DataBuffer slots = new DataBuffer('\0', 18);
        Slot first = new Slot() {};
        // 257 adds against a limit of 256: count stops at 256, the extra add is ignored, and the
        // first slot stays at index 0.
        for (int i = 0; i < 257; i++) slots.add(i == 0 ? first : new Slot() {});
        assertEquals(256, slots.count);
        assertSame(first, ((Object[]) slots.data)[0]);
    }

    @Test
    public void readVarintEbml() throws Exception {
        DataBuffer reader = new DataBuffer('\0', 0);
        // 0x81 has its marker bit first, giving a 1-byte length and value 1 once the marker is
        // removed. 0x40 0x02 marks 2 bytes with value 2.
        assertEquals(1, reader.readVarint(new k2(new byte[] {(byte) 0x81})));
        assertEquals(2, reader.readVarint(new k2(new byte[] {0x40, 0x02})));
        // count sums the bytes consumed by both reads: 1 + 2.
        assertEquals(3, reader.count);
        // A first byte of 0 has no marker bit, so no length can be derived and Long.MIN_VALUE is
        // returned.
        assertEquals(Long.MIN_VALUE, reader.readVarint(new k2(new byte[] {0})));
        byte[] eight = {1, -1, -1, -1, -1, -1, -1, -1};
        // A first byte of 1 marks 8 bytes. Once the marker is removed, the seven 0xFF bytes give
        // 2^56 - 1.
        assertEquals((1L << 56) - 1, reader.readVarint(new k2(eight)));
    }

    @Test
    public void writesResponseJson() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // b writes into an object the caller has already opened: a code field plus name/value
        // pairs for each map entry.
        new DataBuffer(Map.of("k", "v"), 200, 0).b(writer);
        writer.endObject();
        writer.close();
        assertTrue(out.toString().contains("\"code\":200"));
        assertTrue(out.toString().contains("\"name\":\"k\",\"value\":\"v\""));
    }

    @Test
    public void callHandsOutIndexedFuture() {
        ListenableFuture future = new SettableFuture();
        // With index 1, call returns the last future given to x_2, unchanged.
        assertSame(future, new DataBuffer(new x_2(null, new SettableFuture(), future), 1, 0).call());
    }

    @Test
    public void thenSendsLogRequestOnSuccess() throws Exception {
        byte[] bytes = {5};
        DataBuffer buffer = new DataBuffer(new wd((zd) () -> bytes), 11, 0);
        u11 client = seen::add;
        // On success the task's client receives one request with 11 as b and the supplier's own
        // array as c, and then returns TRUE.
        assertEquals(Boolean.TRUE, buffer.then(Tasks.forResult(client)));
        o3_2 request = (o3_2) seen.get(0);
        assertEquals(11, request.b);
        assertSame(bytes, request.c);
        // A failed task returns FALSE and sends nothing, so seen keeps its single entry.
        assertEquals(Boolean.FALSE, buffer.then(Tasks.forException(new Exception())));
        assertEquals(1, seen.size());
    }
}
