// Stand-in for Unity Ads' lifecycle flow use case.
package com.unity3d.ads.core.domain;

public class AndroidGetLifecycleFlow {
}
