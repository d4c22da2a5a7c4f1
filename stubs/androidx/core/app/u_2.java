// Small replacement for NotificationCompat's API 31 helper.
package androidx.core.app;

import android.app.Notification;

public final class u_2 {
    public static void a(Notification.Action.Builder builder) {
        // Always false here.
        builder.setAuthenticationRequired(false);
    }
}
