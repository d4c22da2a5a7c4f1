// Stand-in for the auth SDK's email sign-in request: holds what the caller gives it.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.EmailAuthCredential;

public final class v3_2 {
    public final EmailAuthCredential a;
    public final String b;
    public final String c;

    public v3_2(EmailAuthCredential a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
