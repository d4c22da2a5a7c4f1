// Stand-in for the ads SDK's result event handed to a result relay: holds the result and its kind.
package com.google.android.gms.internal.ads;

public final class cg {
    public final Object a;
    public final int kind;

    public cg(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
