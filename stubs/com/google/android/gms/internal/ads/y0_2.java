// Stand-in for the sign-in client's request executor handle; only its type is used.
package com.google.android.gms.internal.ads;

public final class y0_2 {
}
