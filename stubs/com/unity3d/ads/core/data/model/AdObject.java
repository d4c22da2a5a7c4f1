// Stand-in for Unity Ads' ad object: records the last lambda body that ran on it.
package com.unity3d.ads.core.data.model;

public class AdObject {
    public String ran;
}
