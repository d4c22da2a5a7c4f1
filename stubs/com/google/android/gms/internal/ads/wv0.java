// Stand-in for the ads SDK's shared result callback: holds its kind, owner and callback.
package com.google.android.gms.internal.ads;

public final class wv0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public wv0(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
