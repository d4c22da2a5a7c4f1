// Stand-in for the ads SDK's web message listener holder: holds the message receiver.
package com.google.android.gms.internal.ads;

public final class vw0 {
    public final Object b;

    public vw0(Object b) {
        this.b = b;
    }
}
