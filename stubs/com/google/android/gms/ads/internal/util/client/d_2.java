// Stand-in for the ads SDK's tagged games call: forwards the completion source and its tag to the games client.
package com.google.android.gms.ads.internal.util.client;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 implements RemoteCall {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    @Override
    public void accept(Object client, Object completion) {
        ((zzai) client).zzE((TaskCompletionSource) completion, a);
    }
}
