// Stand-in for the ads SDK's comparator; kind 17 orders hash-manager entries by hash, then word count.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class d_2 implements Comparator<aj> {
    public d_2(int kind) {
    }

    @Override
    public int compare(aj x, aj y) {
        int byHash = Long.compare(x.a, y.a);
        return byHash != 0 ? byHash : Integer.compare(x.c, y.c);
    }
}
