// Stand-in for a games SDK marker interface (nothing called on it).
package com.google.android.gms.internal.games_v2;

public interface o_2 {
}
