// Stand-in for the games service interface (only cast; f_2 is its proxy).
package com.google.android.gms.internal.games_v2;

public interface h {
}
