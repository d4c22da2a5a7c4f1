// Stand-in for the consent SDK's storage location: preferences file a and key b.
package com.google.android.gms.internal.consent_sdk;

public final class p_2 {
    public final Object a;
    public final Object b;

    public p_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
