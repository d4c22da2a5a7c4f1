// Stand-in for appcompat's ActionMenuView: holds its overflow presenter (K).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowPresenter K;

    public ActionMenuView(Context context) {
        super(context);
    }
}
