// Stand-in for the ads SDK's immutable int list.
package com.google.android.gms.internal.ads;

public final class kd1 {
    public static final kd1 c = new kd1(new int[0], 0);
    public final int[] d;
    public final int b;

    public kd1(int[] d, int b) {
        this.d = d;
        this.b = b;
    }

    public int a(int index) {
        return d[index];
    }
}
