// Stand-in for the ads SDK's signal future source.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface pe1 {
    ListenableFuture zza();
}
