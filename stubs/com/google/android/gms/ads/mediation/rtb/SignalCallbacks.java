// Stand-in for the ads SDK's mediation SignalCallbacks: receives a bidding signal or an error.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signal);

    void onFailure(AdError error);
}
