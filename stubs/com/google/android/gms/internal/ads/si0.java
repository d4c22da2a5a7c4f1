// Stand-in for the ads SDK's event-timestamp sink.
package com.google.android.gms.internal.ads;

public interface si0 {
    void c(String label, long timeMillis);
}
