// Stand-in for Tink's AesSivKey: key bytes (c1_2 holding f1_2), output prefix.
package com.google.android.gms.internal.firebase_auth_api;

public final class z9 {
    public final c1_2 b;
    public final f1_2 c;

    public z9(ba a, c1_2 b, f1_2 c) {
        this.b = b;
        this.c = c;
    }
}
