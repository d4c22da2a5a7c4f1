// Stand-in for the ads SDK's stacked item; only its type is used.
package com.google.android.gms.internal.ads;

public final class qd {
}
