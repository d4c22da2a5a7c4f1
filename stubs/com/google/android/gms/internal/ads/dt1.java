// Stand-in for the ads SDK's lazy value source.
package com.google.android.gms.internal.ads;

public interface dt1 {
    Object d();
}
