// Stand-in for a games SDK call holder: keeps its argument, the pending source and the last code.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public class y_2 {
    public final Object a;
    public final AtomicReference<Object> d;
    public int c = -1;

    public y_2(Object arg, TaskCompletionSource source) {
        a = arg;
        d = new AtomicReference<>(source);
    }

    public void b(int code) {
        c = code;
    }

    // Hands back the task of the given source.
    public static Task f(Object arg, TaskCompletionSource source) {
        return source.getTask();
    }
}
