// Stand-in for the ads SDK's signal callback; only its type is used.
package com.google.android.gms.ads.nonagon.signalgeneration;

public interface j_2 {
}
