// Stand-in for the ads SDK's event-timing holder: holds the timing sink.
package com.google.android.gms.internal.ads;

public final class e00 {
    public final Object e;

    public e00(Object e) {
        this.e = e;
    }
}
