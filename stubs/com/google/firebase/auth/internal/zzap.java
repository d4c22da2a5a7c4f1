// Stand-in for Firebase Auth's error mapper: turns an error code into the Status handed to the callback.
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class zzap {
    public static Status zza(String errorCode) {
        return new Status(CommonStatusCodes.ERROR, errorCode);
    }
}
