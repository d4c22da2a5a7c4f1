// Stand-in for the ads SDK's signal pinger: zze runs the ping task (TaskRunnable kind 6), zzf hands the event to its context.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import com.google.android.gms.internal.ads.zi0;

import app.callbacks.TaskRunnable;

public final class zzv {
    public static void zze(zi0 context, Object extra, String event, Pair[] params) {
        new TaskRunnable(6, context, event, params).run();
    }

    public static void zzf(zi0 context, Object extra, String event, Pair... params) {
        context.a(event, params);
    }
}
