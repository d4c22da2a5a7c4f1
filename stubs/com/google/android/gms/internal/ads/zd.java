// Stand-in for the ads SDK's serialized message: gives its bytes.
package com.google.android.gms.internal.ads;

public interface zd {
    byte[] b();
}
