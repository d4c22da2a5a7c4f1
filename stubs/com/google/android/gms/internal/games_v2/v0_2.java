// Stand-in for a games SDK value holder: keeps the int it was built with.
package com.google.android.gms.internal.games_v2;

public class v0_2 {
    public final int a;

    public v0_2(int a) {
        this.a = a;
    }
}
