// Stand-in for the ads SDK's log client: receives the requests built for it.
package com.google.android.gms.internal.ads;

public interface u11 {
    void a(o3_2 request);
}
