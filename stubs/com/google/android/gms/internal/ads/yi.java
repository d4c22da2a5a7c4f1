// Stand-in for the sign-in client's endpoint config: base URL and request executor.
package com.google.android.gms.internal.ads;

public final class yi {
    public final String a;
    public final Object b;

    public yi(String a, Object b) {
        this.a = a;
        this.b = b;
    }

    public String c(String path, Object apiKey) {
        return a + path + "?key=" + apiKey;
    }
}
