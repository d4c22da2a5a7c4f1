// Stand-in for the auth SDK's api holder: endpoint config b and api key g.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.internal.ads.yi;

public final class u2_2 {
    public final yi b;
    public final Object g;

    public u2_2(yi b, Object g) {
        this.b = b;
        this.g = g;
    }
}
