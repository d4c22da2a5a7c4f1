// Small replacement for NotificationCompat's API 28 helper.
package androidx.core.app;

import android.app.Notification;

public final class s_2 {
    public static void o(Notification.Action.Builder builder) {
        // Always SEMANTIC_ACTION_NONE here.
        builder.setSemanticAction(0);
    }
}
