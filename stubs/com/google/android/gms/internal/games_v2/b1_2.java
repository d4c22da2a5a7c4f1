// Stand-in for a games service request (only held by z0_2).
package com.google.android.gms.internal.games_v2;

public class b1_2 {
}
