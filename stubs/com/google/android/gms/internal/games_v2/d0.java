// Stand-in for web message data: c is 0 for a String body (b), 1 for an ArrayBuffer.
package com.google.android.gms.internal.games_v2;

public class d0 {
    public final String b;
    public final int c;

    public d0(String body) {
        b = body;
        c = 0;
    }

    public d0(byte[] bytes) {
        b = null;
        c = 1;
    }
}
