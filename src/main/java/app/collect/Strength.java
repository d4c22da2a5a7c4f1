/*
 * How strongly a MapBuilder setting holds its keys or values: STRONG or WEAK.
 */
package app.collect;

public enum Strength {
    STRONG, WEAK
}
