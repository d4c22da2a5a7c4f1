// Stand-in for the ads SDK's overlay event sink.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public interface zzz {
    void zzk(String event, Map<String, String> params);
}
