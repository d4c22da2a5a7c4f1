// Stand-in for the consent SDK's consent form reference: form id a and form b.
package com.google.android.gms.internal.consent_sdk;

public final class r_2 {
    public final String a;
    public final String b;

    public r_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
