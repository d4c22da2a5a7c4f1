// Stand-in for the ads SDK's client callback with one call.
package com.google.android.gms.ads.internal.client;

public interface zzfj {
    void zza();
}
