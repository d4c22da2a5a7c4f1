// Stand-in for the ads SDK's URL pinger.
package com.google.android.gms.internal.ads;

public interface cy0 {
    void b(String url, Object x0, ww0 info, Object extra);
}
