// Stand-in for the event-store factory: each get() makes a store holding what its two providers
// supply (AdsComponentModule: the event-store DB helper and the package name).
package com.google.android.gms.internal.games_v2;

import app.dispatch.Provider;

public class p_2 implements Provider {
    public final Provider b;
    public final Provider c;

    public p_2(int kind, Object first, Object second) {
        b = (Provider) first;
        c = (Provider) second;
    }

    @Override
    public Object get() {
        return new Store(b.get(), c.get());
    }

    public static final class Store implements f3.EventStore {
        public final Object helper;
        public final Object packageName;

        Store(Object helper, Object packageName) {
            this.helper = helper;
            this.packageName = packageName;
        }
    }
}
