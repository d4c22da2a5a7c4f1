// Stand-in for the ads SDK's log request: holds client, payload and event code; f() hands it to the client.
package com.google.android.gms.internal.ads;

public final class o3_2 {
    public final u11 a;
    public final byte[] c;
    public int b;

    public o3_2(u11 a, byte[] c) {
        this.a = a;
        this.c = c;
    }

    public void f() {
        a.a(this);
    }
}
