// Stand-in for the measurement SDK's string helpers: joins parts and names barcode formats.
package com.google.android.gms.internal.measurement;

public final class t8 {
    private static final String[] FORMATS = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX",
            "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E",
            "UPC_EAN_EXTENSION"};

    public static String l(String a, String b) {
        return a + b;
    }

    public static String o(StringBuilder sb, String a, int b, String c, int d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String p(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /** Name of a barcode format numbered from 1 (8 = EAN_13, 15 = UPC_A); "null" outside the range. */
    public static String z(int format) {
        return format >= 1 && format <= FORMATS.length ? FORMATS[format - 1] : "null";
    }
}
