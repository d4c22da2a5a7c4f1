// Stand-in for the ads SDK's signal-generation sink.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public interface zzj {
    void zzd(Object value, Pair pair);
}
