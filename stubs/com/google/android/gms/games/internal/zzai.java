// Stand-in for the games client: holds its service and records the calls handed to it.
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class zzai implements Api.AnyClient {
    private final Object service;
    public final List<Object> calls = new ArrayList<>();

    public zzai(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }

    /**
     * Only records the call; the source is never completed here, unlike the real client.
     */
    public void zzE(TaskCompletionSource source, String arg) {
        calls.add("zzE");
        calls.add(source);
        calls.add(arg);
    }

    public void zzO(TaskCompletionSource source, String snapshotId) {
        calls.add("zzO");
        calls.add(source);
        calls.add(snapshotId);
    }
}
