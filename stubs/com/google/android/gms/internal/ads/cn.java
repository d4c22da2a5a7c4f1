// Stand-in for the ads SDK's ad info value; only its type is used.
package com.google.android.gms.internal.ads;

public final class cn {
}
