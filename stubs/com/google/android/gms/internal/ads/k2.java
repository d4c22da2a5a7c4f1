// Stand-in for the ads SDK's extractor input: reads the bytes it was given, in order.
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.io.IOException;

public final class k2 {
    public final byte[] a;
    public int b;

    public k2(byte[] a) {
        this.a = a;
    }

    public void k(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (b + length > a.length) {
            throw new EOFException();
        }
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
