// Stand-in for appcompat's ActionMenuView: holds its overflow presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widget.OverflowPresenter;

/**
 * Extends LinearLayout here; appcompat's class extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    public OverflowPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
