// Stand-in for the measurement SDK's provider: get() hands on what the provider in c gives.
package com.google.android.gms.internal.measurement;

import app.dispatch.Provider;

public final class cg implements Provider {
    public final Object c;

    public cg(int a, Object b, Object c) {
        this.c = c;
    }

    @Override
    public Object get() {
        return ((Provider) c).get();
    }
}
