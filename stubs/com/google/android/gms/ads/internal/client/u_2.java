// Stand-in for the ads SDK's load-failure task: holds the ad loader client.
package com.google.android.gms.ads.internal.client;

public final class u_2 {
    public final zzff a;

    public u_2(zzff a) {
        this.a = a;
    }
}
