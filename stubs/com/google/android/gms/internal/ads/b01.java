// Stand-in for the ads SDK's JS-bridge command handler.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface b01 {
    void c(String method, JSONObject data);
}
