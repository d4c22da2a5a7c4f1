// Stand-in for the ads SDK's ad-unit info.
package com.google.android.gms.internal.ads;

public final class ww0 {
    public final String b;

    public ww0(String b) {
        this.b = b;
    }
}
