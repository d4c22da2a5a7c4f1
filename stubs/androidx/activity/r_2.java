// Stand-in for androidx.activity's shared kind-selected Runnable; only kind 21 (Unity accessibility main-thread work) is used.
package androidx.activity;

import com.unity3d.player.UnityAccessibilityDelegateBase;

public final class r_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public r_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 21) {
            UnityAccessibilityDelegateBase.runIfAlive((UnityAccessibilityDelegateBase) a, (Runnable) b);
        }
    }
}
