// Stand-in for the ads SDK's media brand names: a brand int as its four characters.
package com.google.android.gms.internal.ads;

public final class fw0 {
    public static String a(int brand) {
        return new String(new char[] {(char) (brand >>> 24), (char) (brand >> 16 & 0xff), (char) (brand >> 8 & 0xff), (char) (brand & 0xff)});
    }
}
