// Stand-in for the measurement SDK's context access: the process holder and swapping its current value.
package com.google.android.gms.internal.measurement;

public final class yh {
    private static final ki HOLDER = new ki();

    public static ki c() {
        return HOLDER;
    }

    /** Installs next as the current value and returns the previous one. */
    public static li b(ki holder, li next) {
        li previous = holder.a.get();
        holder.a.set(next);
        return previous;
    }
}
