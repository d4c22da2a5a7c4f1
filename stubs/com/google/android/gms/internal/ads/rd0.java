// Stand-in for the ads SDK's shared result host: receives result and failure events.
package com.google.android.gms.internal.ads;

public interface rd0 {
    void a1(Object event);
}
