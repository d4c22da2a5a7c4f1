// Stand-in for the ads SDK's ad request source; only its type is used.
package com.google.android.gms.ads.internal.util;

public final class zzs {
}
