// Stand-in for the ads SDK's provider factory (kind 6): get() resolves its five providers into one value list.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.Arrays;

import app.dispatch.Provider;

public final class n implements Provider {
    public final Object[] a;

    public n(Object p0, Object p1, Object p2, Object p3, Object p4, int kind) {
        this.a = new Object[] {p0, p1, p2, p3, p4};
    }

    @Override
    public Object get() {
        Object[] values = new Object[a.length];
        for (int i = 0; i < a.length; i++) {
            values[i] = ((Provider) a[i]).get();
        }
        return Arrays.asList(values);
    }
}
