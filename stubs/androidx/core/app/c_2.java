// Stand-in for androidx's devirtualised binder-death callback: the callers reach it only when a callback is set; it has nothing of its own to do.
package androidx.core.app;

public final class c_2 {
    public static void a() {
    }
}
