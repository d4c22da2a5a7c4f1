// Stand-in for the ads SDK's ping context: receives the event and its parameters.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public interface zi0 {
    void a(String event, Pair[] params);
}
