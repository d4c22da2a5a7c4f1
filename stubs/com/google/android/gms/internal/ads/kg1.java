// Stand-in for the ads SDK's failure event handed to a result relay: holds the message and its kind.
package com.google.android.gms.internal.ads;

public final class kg1 {
    public final String a;
    public final int kind;

    public kg1(String a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
