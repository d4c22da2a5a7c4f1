// Stand-in for the ads SDK's flag reader: a flag reads as the value it holds.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.qm;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(qm flag) {
        return flag.value;
    }
}
