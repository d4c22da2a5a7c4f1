// Stand-in for Unity Ads' load result: only the failure case is used; it records the last lambda body that ran on it.
package com.unity3d.ads.core.data.model;

public class LoadResult {
    public static final class Failure extends LoadResult {
        public String ran;
    }
}
