// Stand-in for the ads SDK's attribution executor.
package com.google.android.gms.internal.ads;

public interface om0 {
    void c(Runnable task);
}
