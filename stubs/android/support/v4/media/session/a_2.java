// Stand-in for the support library's display helper: window height and dp-to-px.
package android.support.v4.media.session;

import android.app.Activity;
import android.content.Context;

public final class a_2 {
    public static int w(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int s(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
