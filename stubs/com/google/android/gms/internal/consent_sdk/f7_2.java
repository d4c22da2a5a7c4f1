// Stand-in for the consent SDK's instance provider: zzb() returns the value it was given.
package com.google.android.gms.internal.consent_sdk;

public class f7_2 implements g7 {
    public final Object a;

    public f7_2(Object a) {
        this.a = a;
    }

    @Override
    public Object zzb() {
        return a;
    }
}
