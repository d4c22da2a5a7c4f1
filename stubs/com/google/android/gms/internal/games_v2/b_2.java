// Stand-in for a games SDK task: zzd() runs the work it holds.
package com.google.android.gms.internal.games_v2;

public class b_2 {
    private final Runnable work;

    public b_2(Runnable work) {
        this.work = work;
    }

    public void zzd() {
        work.run();
    }
}
