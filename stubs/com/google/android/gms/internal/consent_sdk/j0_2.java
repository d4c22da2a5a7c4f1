// Stand-in for the consent SDK's stored-action handler interface.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface j0_2 {
    boolean a(String action, JSONObject params);

    Executor zza();
}
