// Stand-in for the ads SDK's error logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class x31 {
    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
