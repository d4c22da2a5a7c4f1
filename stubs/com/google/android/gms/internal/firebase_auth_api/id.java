// Stand-in for Tink's prefix test.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class id {
    public static boolean b(byte[] prefix, byte[] data) {
        return data.length >= prefix.length && Arrays.equals(prefix, Arrays.copyOf(data, prefix.length));
    }
}
