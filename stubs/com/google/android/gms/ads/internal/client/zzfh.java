// Stand-in for the ads SDK's ad manager client: holds its remote ad listener.
package com.google.android.gms.ads.internal.client;

public final class zzfh {
    public final zzff.Listener a;

    public zzfh(zzff.Listener a) {
        this.a = a;
    }

    public zzff.Listener zzK() {
        return a;
    }
}
