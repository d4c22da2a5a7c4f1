// Stand-in for the ads SDK's request timer: holds the latency reporter it hands out.
package com.google.android.gms.ads.internal;

public final class zzk {
    /** Receives a request's outcome code and elapsed time. */
    public interface Reporter {
        void b(int code, long elapsedMillis);

        void e(int code, long elapsedMillis, Object request, Object response, String detail);
    }

    public final Reporter a;

    public zzk(Reporter a) {
        this.a = a;
    }

    public Reporter zzo() {
        return a;
    }
}
