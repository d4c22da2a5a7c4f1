// Stand-in for the SDK's holder of key bytes (b = f1_2) or of the auth api (b = u2_2); d records the request it would send.
package com.google.android.gms.internal.firebase_auth_api;

public final class c1_2 {
    public final Object b;
    public Object lastRequest;
    public i2 lastCallback;

    public c1_2(Object b, int a) {
        this.b = b;
    }

    public void d(v3_2 request, i2 callback) {
        lastRequest = request;
        lastCallback = callback;
    }
}
