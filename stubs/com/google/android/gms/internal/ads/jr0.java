// Stand-in for the ads SDK's scratch byte buffer.
package com.google.android.gms.internal.ads;

public final class jr0 {
    public final byte[] a;

    public jr0(int size) {
        this.a = new byte[size];
    }
}
