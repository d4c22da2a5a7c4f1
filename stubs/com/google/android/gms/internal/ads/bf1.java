// Stand-in for the ads SDK's future callback: success value or failure.
package com.google.android.gms.internal.ads;

public interface bf1 {
    void zzb_4(Object value);

    void o(Throwable error);
}
