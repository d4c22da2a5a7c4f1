// Stand-in for an ads SDK sized-value interface.
package com.google.android.gms.internal.ads;

public interface g3_2 {
    int zza();
}
