// Stand-in for the consent SDK's Firebase bridge: the context b and the reflective references in a.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class w3_2 {
    /** Cached Firebase handles: b instance, c setConsent, d/e the status/type valueOf, f metadata, g availability. */
    public static final class Refs {
        public final Context a;
        public final AtomicReference<Object> b = new AtomicReference<>(), c = new AtomicReference<>(),
                d = new AtomicReference<>(), e = new AtomicReference<>(), f = new AtomicReference<>(),
                g = new AtomicReference<>();

        public Refs(Context a) {
            this.a = a;
        }
    }

    public final Refs a;
    public final Context b;

    public w3_2(Context b) {
        this.b = b;
        a = new Refs(b);
    }
}
