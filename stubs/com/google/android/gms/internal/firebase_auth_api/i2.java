// Stand-in for the auth SDK's result callback: receives the error that zzap.zza converts.
package com.google.android.gms.internal.firebase_auth_api;

public interface i2 {
    void e(Object error);
}
