package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

// One shown HSDP overlay view; release takes it off screen and keeps the reason.
public final class Overlay {
    public final View view;
    /**
     * Stays -1 until release is called.
     */
    public int releaseReason = -1;

    public Overlay(View view) {
        this.view = view;
    }

    public void release(int reason) {
        releaseReason = reason;
        // A view with no ViewGroup parent is left in place, but the reason is still recorded.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
