// Stand-in for the ads SDK's attribution report: ad unit, URL and status.
package com.google.android.gms.internal.ads;

public final class zb {
    public final String a;
    public final String b;
    public final int c;

    public zb(String a, String b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
