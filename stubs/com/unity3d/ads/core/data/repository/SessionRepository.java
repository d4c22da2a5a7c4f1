// Stand-in for Unity Ads' session repository: records the last lambda body that ran on it.
package com.unity3d.ads.core.data.repository;

public class SessionRepository {
    public String ran;
}
