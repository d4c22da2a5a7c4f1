// Stand-in for the consent SDK's consent-info state: the main handler b and the form loader e.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class i7_2 {
    /** Loads the privacy-options form. */
    public interface Loader {
        void b();
    }

    public final Handler b;
    public final Loader e;

    public i7_2(Handler b, Loader e) {
        this.b = b;
        this.e = e;
    }
}
