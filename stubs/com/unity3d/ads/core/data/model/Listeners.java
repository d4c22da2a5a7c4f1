// Stand-in for Unity Ads' show/load listeners holder: records the last lambda body that ran on it.
package com.unity3d.ads.core.data.model;

public class Listeners {
    public String ran;
}
