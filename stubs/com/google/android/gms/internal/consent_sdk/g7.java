// Stand-in for the consent SDK's provider interface.
package com.google.android.gms.internal.consent_sdk;

public interface g7 {
    Object zzb();
}
