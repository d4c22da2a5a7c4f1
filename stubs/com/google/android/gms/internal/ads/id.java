// Stand-in for the ads SDK's capacity error.
package com.google.android.gms.internal.ads;

public final class id extends RuntimeException {
}
