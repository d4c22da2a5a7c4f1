// Stand-in for a games SDK value holder (only passed along).
package com.google.android.gms.internal.games_v2;

public class v0_2 {
    public v0_2(int a) {
    }
}
