// Stand-in for the consent SDK's background executor holder.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class u0_2 {
    public final Executor a;

    public u0_2(Executor a) {
        this.a = a;
    }
}
