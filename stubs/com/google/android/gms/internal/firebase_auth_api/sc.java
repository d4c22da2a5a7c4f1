// Stand-in for Tink's parameters serializer: type key a and serializer b; equal when both are.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Objects;

public final class sc {
    public final Object a;
    public final Object b;

    public sc(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sc && a.equals(((sc) o).a) && Objects.equals(b, ((sc) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
