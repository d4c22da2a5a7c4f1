// Stand-in for the Unity engine's folding-feature update callback.
package com.unity3d.player;

public interface IFoldingFeaturesUpdatedCallback {
}
