// Stand-in for the Unity engine's player view: posts and runs work on the main thread; finishing is set by its owner.
package com.unity3d.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean finishing;

    public UnityPlayer(Context context) {
        super(context);
    }

    public void invokeOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public boolean isFinishing() {
        return finishing;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
