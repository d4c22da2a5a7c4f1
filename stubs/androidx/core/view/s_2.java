// Stand-in for androidx.core's API 30+ window insets controller impl: holds the view it controls.
package androidx.core.view;

import android.view.View;

public final class s_2 {
    public final View a;
    public final int b;
    public View c;

    public s_2(View view, int kind) {
        a = view;
        b = kind;
    }
}
