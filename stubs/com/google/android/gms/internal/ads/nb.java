// Stand-in for the ads SDK's ad-event relay.
package com.google.android.gms.internal.ads;

public interface nb {
    void d(pb event);
}
