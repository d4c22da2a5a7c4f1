// Stand-in for the measurement SDK's context holder: one current li per thread, a fresh root li at first.
package com.google.android.gms.internal.measurement;

public final class ki {
    public final ThreadLocal<li> a = ThreadLocal.withInitial(li::new);
}
