// Stand-in for the ads SDK's buffering URL pinger context: holds config, ad unit, pinger, reporter and info.
package com.google.android.gms.internal.ads;

public final class cv0 {
    public final ou0 a;
    public final ww0 b;
    public final cy0 c;
    public final ay0 d;
    public final ww0 e;

    public cv0(ou0 a, ww0 b, cy0 c, ay0 d, ww0 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
