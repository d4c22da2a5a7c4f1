// Stand-in for the ads SDK's ad event; only its type is used.
package com.google.android.gms.internal.ads;

public final class pb {
}
