// Stand-in for web message data: c is 0 for a String body (b), 1 for an ArrayBuffer (a).
package com.google.android.gms.internal.games_v2;

public class d0 {
    public final byte[] a;
    public final String b;
    public final int c;

    public d0(String body) {
        a = null;
        b = body;
        c = 0;
    }

    public d0(byte[] bytes) {
        a = bytes;
        b = null;
        c = 1;
    }
}
