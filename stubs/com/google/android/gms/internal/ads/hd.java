// Stand-in for the ads SDK's index error.
package com.google.android.gms.internal.ads;

public final class hd extends RuntimeException {
}
