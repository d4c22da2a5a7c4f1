// Stand-in for the ads SDK's feature flags: each flag holds its current value (off / 0 until set).
package com.google.android.gms.internal.ads;

public final class qm {
    public static final qm wb = new qm(Boolean.FALSE);
    public static final qm xb = new qm(0);
    public Object value;

    public qm(Object value) {
        this.value = value;
    }
}
