// Stand-in for the consent SDK's consent-info result: status, privacy-options requirement and form.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class a_2 {
    public final int a;
    public final ConsentInformation.PrivacyOptionsRequirementStatus b;
    public final r_2 c;

    public a_2(int a, ConsentInformation.PrivacyOptionsRequirementStatus b, r_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
