// Stand-in for Unity Ads' lifecycle listener lambda holder: records the last lambda body that ran on it.
package com.unity3d.ads.core.domain;

public class AndroidGetLifecycleFlow$invoke$2$listener$1 {
    public String ran;
}
