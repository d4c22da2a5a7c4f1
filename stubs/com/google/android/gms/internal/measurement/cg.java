// Stand-in for the measurement SDK's provider: holds its kind and two inputs; get() hands on what the provider in c gives.
package com.google.android.gms.internal.measurement;

import app.dispatch.Provider;

public final class cg implements Provider {
    public final int a;
    public final Object b;
    public final Object c;

    public cg(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        return ((Provider) c).get();
    }
}
