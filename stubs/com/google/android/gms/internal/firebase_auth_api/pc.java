// Stand-in for Tink's output prefixes: empty, legacy (0x00 + id) and Tink (0x01 + id).
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;

public final class pc {
    public static final f1_2 a = f1_2.a(new byte[0]);

    public static f1_2 a(int id) {
        return prefix(0, id);
    }

    public static f1_2 b(int id) {
        return prefix(1, id);
    }

    private static f1_2 prefix(int tag, int id) {
        return f1_2.a(ByteBuffer.allocate(5).put((byte) tag).putInt(id).array());
    }
}
