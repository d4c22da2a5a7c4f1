// Stand-in for the Unity Ads entry class: only its show-error type is used; it records the last lambda body that ran on it.
package com.unity3d.ads;

public final class UnityAds {
    /**
     * An enum in Unity Ads, not a class.
     */
    public static final class UnityAdsShowError {
        public String ran;
    }
}
