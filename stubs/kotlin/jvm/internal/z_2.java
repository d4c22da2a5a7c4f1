// Stand-in for a Kotlin runtime reference holder: one mutable slot.
package kotlin.jvm.internal;

public final class z_2 {
    public Object a;
}
