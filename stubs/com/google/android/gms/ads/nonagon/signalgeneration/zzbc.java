// Stand-in for the ads SDK's initialized signal webview; only its type is used.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzbc {
}
