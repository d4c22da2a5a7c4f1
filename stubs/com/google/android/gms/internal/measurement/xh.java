// Stand-in for the measurement SDK's failure hook, called before a task's throwable is rethrown; it keeps nothing.
package com.google.android.gms.internal.measurement;

public final class xh {
    public static void a(Throwable t) {
    }
}
