// Stand-in for appcompat's Toolbar: holds its action menu view and expanded-item tracker.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ExpandedViewTracker;

/**
 * Extends FrameLayout here; appcompat's Toolbar extends ViewGroup.
 */
public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;
    public ExpandedViewTracker expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
