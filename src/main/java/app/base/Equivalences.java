/*
 * Shared KeyEquivalence that compares keys by equals and hashCode, for maps wanting default
 * equality.
 */
package app.base;

import app.core.KeyEquivalence;

public final class Equivalences {
    public static final KeyEquivalence DEFAULT = new KeyEquivalence();
}
