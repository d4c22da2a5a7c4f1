// Stand-in for the games SDK's task supplier.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;

public interface w1_2 {
    Task zza();
}
