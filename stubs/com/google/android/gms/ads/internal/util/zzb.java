// Stand-in for the ads SDK's background task base: holds the thread it runs on; zza() is the work.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public Thread a;

    public void zzc(Thread thread) {
        this.a = thread;
    }

    public abstract void zza();
}
