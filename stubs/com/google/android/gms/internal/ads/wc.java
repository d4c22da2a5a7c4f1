// Stand-in for the ads SDK's hidden-string decoder: returns its argument as it is (nothing decoded).
package com.google.android.gms.internal.ads;

public final class wc {
    public static String a(String s) {
        return s;
    }
}
