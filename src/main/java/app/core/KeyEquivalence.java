package app.core;

/** Decides when two map keys are the same; this base uses equals and hashCode. */
public class KeyEquivalence {
    // Output status stored for a television device (see DelegatingProviderFactory.outputDeviceState).
    public static int televisionStatus;

    public boolean equivalent(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public int hash(Object o) {
        // A null key throws NullPointerException here, while equivalent accepts null.
        return o.hashCode();
    }
}
