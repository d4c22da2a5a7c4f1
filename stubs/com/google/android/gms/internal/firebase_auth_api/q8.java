// Stand-in for Tink's AES key-size/variant parameters; callers only receive it.
package com.google.android.gms.internal.firebase_auth_api;

public final class q8 {
    public q8(int a, l7_2 b) {
    }
}
