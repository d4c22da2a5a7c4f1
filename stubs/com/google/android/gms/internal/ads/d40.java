// Stand-in for the ads SDK's consent-form provider: hands back the consent state it holds.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.consent_sdk.i7_2;

public final class d40 {
    public final i7_2 a;

    public d40(i7_2 a) {
        this.a = a;
    }

    public i7_2 zzb() {
        return a;
    }
}
