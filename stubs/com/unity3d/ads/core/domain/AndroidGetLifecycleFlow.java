// Stand-in for Unity Ads' lifecycle flow use case: records the last lambda body that ran on it.
package com.unity3d.ads.core.domain;

public class AndroidGetLifecycleFlow {
    public String ran;
}
