// Stand-in for the ads SDK's shingle encoder: the shingle's UTF-8 bytes.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class zi {
    public final int a;

    public zi(int a) {
        this.a = a;
    }

    public byte[] m(String shingle) {
        return shingle.getBytes(StandardCharsets.UTF_8);
    }
}
