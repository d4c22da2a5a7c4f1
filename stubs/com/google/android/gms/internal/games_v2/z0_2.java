// Stand-in for the games callback binder: holds the request and the task source it answers.
package com.google.android.gms.internal.games_v2;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class z0_2 extends Binder {
    public final b1_2 a;
    public final TaskCompletionSource b;

    public z0_2(b1_2 request, TaskCompletionSource source) {
        a = request;
        b = source;
    }
}
