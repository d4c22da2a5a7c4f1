// Stand-in for the ads SDK's ad configuration: the attribution flag and the ping extra.
package com.google.android.gms.internal.ads;

public final class ou0 {
    public boolean i0;
    public Object x0;
}
