// Stand-in for Tink's AesSivKey: parameters, key bytes (c1_2 holding f1_2), output prefix.
package com.google.android.gms.internal.firebase_auth_api;

public final class z9 {
    public final ba a;
    public final c1_2 b;
    public final f1_2 c;

    public z9(ba a, c1_2 b, f1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
