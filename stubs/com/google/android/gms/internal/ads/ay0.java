// Stand-in for the ads SDK's attribution reporter: holds the executor it reports on.
package com.google.android.gms.internal.ads;

public final class ay0 {
    public final om0 a;

    public ay0(om0 a) {
        this.a = a;
    }
}
