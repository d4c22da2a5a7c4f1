// Stand-in for the ads SDK's shared callable; kind 4 runs a stored consent action on its handler.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.consent_sdk.j0_2;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public final class c_2 implements Callable<Boolean> {
    public final Object a;
    public final Object b;
    public final Object c;

    public c_2(int kind, Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Boolean call() {
        return ((j0_2) a).a((String) b, (JSONObject) c);
    }
}
