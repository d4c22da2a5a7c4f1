/*
 * InternMap reads only keyEquivalence, which must be set because InternMap hashes every key with
 * it; the strength getters turn null settings into STRONG.
 */
package app.collect;

import app.core.KeyEquivalence;

/** Settings of an InternMap; unset strengths are STRONG. */
public final class MapBuilder {
    public KeyEquivalence keyEquivalence;
    public boolean customized;
    public Strength keyStrength;
    public Strength valueStrength;

    public Strength keyStrength() {
        return keyStrength == null ? Strength.STRONG : keyStrength;
    }

    public Strength valueStrength() {
        return valueStrength == null ? Strength.STRONG : valueStrength;
    }
}
