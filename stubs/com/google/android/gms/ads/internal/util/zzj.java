// Stand-in for the ads SDK's utility callback with one call.
package com.google.android.gms.ads.internal.util;

public interface zzj {
    void zzV();
}
