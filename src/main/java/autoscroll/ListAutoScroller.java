package autoscroll;

import android.widget.AbsListView;

import app.callbacks.ActionRunnable;
import widget.DropDownList;

// Scrolls a drop-down list while a drag holds near its edge, one ActionRunnable(15) per frame.
public final class ListAutoScroller {
    public final DropDownList target;
    public final AbsListView listView;
    public final ScrollAnimator scroller = new ScrollAnimator(500, 500);
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(DropDownList target) {
        this.target = target;
        // The same drop-down serves as both the post target and the scrolled list.
        this.listView = target;
    }

    // Starts scrolling at velocity (px/ms, negative = up) from the next frame.
    public void start(float velocity) {
        scroller.targetVelocity = velocity;
        needsReset = true;
        needsCancel = true;
        // Only one frame callback is posted at a time. Later starts just update velocity and
        // flags.
        if (!animating) {
            animating = true;
            target.postOnAnimation(new ActionRunnable(this, 15));
        }
    }

    public boolean shouldAnimate() {
        float v = scroller.targetVelocity;
        // Stops at zero velocity or when the list cannot move further that way. Positive velocity
        // scrolls down.
        return v != 0 && listView.canScrollList(v > 0 ? 1 : -1);
    }
}
