// Stand-in for the consent SDK's provider of the action handler: zzb() returns the handler it was given.
package com.google.android.gms.internal.consent_sdk;

public final class g_2 extends f7_2 {
    public g_2(Object handler) {
        super(handler);
    }
}
