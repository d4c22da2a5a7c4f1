// Stand-in for the auth SDK's token-response callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface g3_2 {
    void p(s2_2 response);

    void zza_3(String error);
}
