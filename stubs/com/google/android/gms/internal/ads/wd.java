// Stand-in for the ads SDK's lazy value: hands back the value it was given.
package com.google.android.gms.internal.ads;

public final class wd implements dt1 {
    public final Object a;

    public wd(Object a) {
        this.a = a;
    }

    @Override
    public Object d() {
        return a;
    }
}
