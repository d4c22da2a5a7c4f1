// Stand-in for the ads SDK's hash-manager queue entry: a shingle's hash, text and word count.
package com.google.android.gms.internal.ads;

public final class aj {
    public final long a;
    public final String b;
    public final int c;

    public aj(long a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
