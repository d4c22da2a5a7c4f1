// Stand-in for Unity Ads' show status: records the last lambda body that ran on it.
package com.unity3d.ads.adplayer.model;

public class ShowStatus {
    public String ran;
}
