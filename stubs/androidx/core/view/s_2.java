// Stand-in for androidx.core's API 30+ window insets controller impl: c holds the view it controls.
package androidx.core.view;

import android.view.View;

public final class s_2 {
    public View c;

    public s_2(View view, int kind) {
    }
}
