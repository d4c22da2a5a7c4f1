// Stand-in for the ads SDK's JS message receiver: holds the command handler.
package com.google.android.gms.internal.ads;

public final class jp0 {
    public final Object c;

    public jp0(Object c) {
        this.c = c;
    }
}
