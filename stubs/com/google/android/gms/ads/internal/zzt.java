// Stand-in for the ads SDK's shared services: the crash reporter (logs under "Ads") and the clock.
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzh() {
        return INSTANCE;
    }

    public static Clock zzk() {
        return DefaultClock.getInstance();
    }

    public void d(String tag, Throwable error) {
        Log.e("Ads", tag, error);
    }
}
