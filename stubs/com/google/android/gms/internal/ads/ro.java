// Stand-in for the ads SDK's latency listener: success and failure with elapsed time.
package com.google.android.gms.internal.ads;

public interface ro {
    void h(int code, long startTime);

    void c(int code, long startTime, String detail);
}
