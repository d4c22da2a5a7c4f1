// Stand-in for the ads SDK's ad-event listener.
package com.google.android.gms.internal.ads;

public interface i10 {
    void c(pb event);
}
