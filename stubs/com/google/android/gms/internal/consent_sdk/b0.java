// Stand-in for the consent SDK's stored action: args JSON a and 1-based type b.
package com.google.android.gms.internal.consent_sdk;

public final class b0 {
    public final String a;
    public final int b;

    public b0(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
