// Stand-in for the consent SDK's listener runnable: run() tells the listener that consent info was updated.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class i_2 implements Runnable {
    public final Object a;

    public i_2(Object a, int b) {
        this.a = a;
    }

    @Override
    public void run() {
        ((ConsentInformation.OnConsentInfoUpdateSuccessListener) a).onConsentInfoUpdateSuccess();
    }
}
