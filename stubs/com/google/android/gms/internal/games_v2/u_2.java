// Stand-in for the games SDK's task relay: holds the source the task's outcome goes to.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class u_2<T> {
    public final TaskCompletionSource<T> b;

    public u_2(TaskCompletionSource<T> source) {
        b = source;
    }
}
