// Stand-in for the ads SDK's database open-helper configuration: holds context, name, callback and flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f_2 {
    public final boolean a;
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2(Context b, String c, b81 d, boolean a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
