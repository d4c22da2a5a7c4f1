// Stand-in for the auth SDK's MFA-withdraw request: holds what the caller gives it.
package com.google.android.gms.internal.firebase_auth_api;

public final class t3_2 {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public t3_2(int a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
