// Stand-in for the ads SDK's AdFormat enum (the one format the code names).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
