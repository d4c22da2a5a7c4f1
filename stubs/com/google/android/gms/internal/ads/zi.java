// Stand-in for the ads SDK's shingle encoder: the shingle's UTF-8 bytes.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class zi {
    public zi(int a) {
    }

    public byte[] m(String shingle) {
        return shingle.getBytes(StandardCharsets.UTF_8);
    }
}
