/*
 * Encodes contents as a BitGrid; ProductCodeWriter, for one, accepts only format 8.
 */
package app.barcode;

import app.barcode.common.BitGrid;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitGrid encode(String contents, int format, EnumMap hints);
}
