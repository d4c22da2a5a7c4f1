package app.barcode.linear;

import app.barcode.BarcodeWriter;
import app.barcode.common.BitGrid;
import app.util.Logger;

import java.util.EnumMap;

/** EAN-13 writer (format 8): 12 digits get their check digit, 13 digits must pass it. */
public final class ProductCodeWriter implements BarcodeWriter {
    // Left-hand odd-parity (L) patterns, 7 modules each; R is their complement, G the reversed R.
    private static final int[] L = {0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B};
    // Bit (6 - i) set: digit i of the left half uses G; chosen by the first digit.
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    // Kind 0 is the only writer there is.
    public ProductCodeWriter(int kind) {
    }

    @Override
    public BitGrid encode(String contents, int format, EnumMap hints) {
        if (format != 8) {
            Logger.fail("Can only encode EAN_13, but got " + format);
        }
        int n = contents.length();
        if (n != 12 && n != 13) {
            Logger.fail("Requested contents should be 12 or 13 digits long, but got " + n);
        }
        int[] d = new int[13];
        int sum = 0;
        for (int i = 0; i < n; i++) {
            char c = contents.charAt(i);
            if (c < '0' || c > '9') {
                Logger.fail("Input should only contain digits 0-9");
            }
            // A 13th digit is read only for the checksum comparison, and d[12] is then set to the
            // computed check.
            d[i] = c - '0';
            if (i < 12) {
                // Weights alternate 1, 3, 1, 3 across the first twelve digits, starting at index
                // 0.
                sum += d[i] * (i % 2 == 0 ? 1 : 3);
            }
        }
        // The outer % 10 turns a sum ending in 0 into check 0 rather than 10. For example,
        // 123456789012 sums to 92, so the check is 8.
        int check = (10 - sum % 10) % 10;
        if (n == 13 && d[12] != check) {
            Logger.fail("Contents do not pass checksum");
        }
        d[12] = check;

        // 95 modules are 3 start, 6x7 left, 5 centre, 6x7 right and 3 end.
        BitGrid grid = new BitGrid(95, 1);
        int x = put(grid, 0, 0b101, 3);
        // Digit 0 is not drawn and is encoded only by the L/G choice across digits 1 to 6.
        for (int i = 1; i <= 6; i++) {
            int code = L[d[i]];
            if ((PARITY[d[0]] >> (6 - i) & 1) == 1) {
                // This makes the 7-bit R pattern, reverses all 32 bits and shifts back down, which
                // yields R reversed in the low 7 bits.
                code = Integer.reverse(~code & 0x7F) >>> 25;
            }
            x = put(grid, x, code, 7);
        }
        x = put(grid, x, 0b01010, 5);
        for (int i = 7; i <= 12; i++) {
            x = put(grid, x, ~L[d[i]] & 0x7F, 7);
        }
        put(grid, x, 0b101, 3);
        return grid;
    }

    private static int put(BitGrid grid, int x, int code, int modules) {
        // The high bit is written first, so the patterns read left to right as written in binary.
        for (int b = modules - 1; b >= 0; b--, x++) {
            if ((code >> b & 1) == 1) {
                grid.set(x, 0);
            }
        }
        return x;
    }
}
