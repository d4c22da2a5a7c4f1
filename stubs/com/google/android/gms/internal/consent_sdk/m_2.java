// Stand-in for the SDK's uploader factory in the event-runtime graph: get() resolves its providers into a new holder.
package com.google.android.gms.internal.consent_sdk;

import app.dispatch.Provider;

public final class m_2 implements Provider {
    public final Object[] a;

    public m_2(Object... a) {
        this.a = a;
    }

    @Override
    public Object get() {
        Object[] resolved = new Object[a.length];
        for (int i = 0; i < a.length; i++) {
            resolved[i] = a[i] instanceof Provider ? ((Provider) a[i]).get() : a[i];
        }
        return new m_2(resolved);
    }
}
