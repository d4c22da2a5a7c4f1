// Stand-in for appcompat's Toolbar: holds its action menu view (a) and expanded-item tracker (d0_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widget.ExpandedViewTracker;

public class Toolbar extends FrameLayout {
    public ActionMenuView a;
    public ExpandedViewTracker d0_2;

    public Toolbar(Context context) {
        super(context);
    }
}
