// Stand-in for the games SDK's player interface (only cast).
package com.google.android.gms.games;

public interface Player {
}
