// Stand-in for the ads SDK's arithmetic helpers: the mixing sum, a builder size and an event label.
package com.google.android.gms.ads.internal.util.client;

public final class a_2 {
    public static int i(int a, int b, int c, int d) {
        return a + b - c + d;
    }

    public static int k(int a, int b, String s) {
        return a + b + s.length();
    }

    public static String d(int code) {
        return Integer.toString(code);
    }
}
