// Stand-in for Tink's key serializer: type key a and serializer b; equal when both are.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public final class bc {
    public final Object a;
    public final Object b;

    public bc(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof bc && a.equals(((bc) o).a) && Objects.equals(b, ((bc) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
