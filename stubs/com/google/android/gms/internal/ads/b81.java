// Stand-in for the ads SDK's shared runnable, also the database open callback type: holds its kind and arguments
// (kind 27 carries an attribution report for its executor, which this stand-in does not send).
package com.google.android.gms.internal.ads;

public final class b81 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public b81(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
