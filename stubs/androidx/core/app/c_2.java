// Stand-in for androidx's outlined no-argument helper that TaskRunnable kind 10 calls when a context element is already set; it has nothing of its own to do.
package androidx.core.app;

public final class c_2 {
    public static void a() {
    }
}
