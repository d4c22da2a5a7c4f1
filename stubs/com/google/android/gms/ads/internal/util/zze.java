// Stand-in for the ads SDK's logging switch read before logging.
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static int zza;
}
