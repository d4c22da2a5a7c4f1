// Small replacement for NotificationCompat's API 29 helpers.
package androidx.core.app;

import android.app.Notification;

/**
 * The metadata and contextual flag are always fixed here, unlike androidx, which passes given
 * values.
 */
public final class t_2 {
    public static void a(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void b(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void c(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
