// Stand-in for the auth SDK's token response: carries the token b.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzalh extends s2_2 {
    public final String b;

    public zzalh(String b) {
        this.b = b;
    }
}
