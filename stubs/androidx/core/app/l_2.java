// Small replacement for NotificationCompat.Action: extras a, icon b, allowGeneratedReplies c, showsUserInterface d, icon res e, title f, intent g.
package androidx.core.app;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class l_2 {
    public Bundle a = new Bundle();
    public IconCompat b;
    public boolean c = true;
    public boolean d = true;
    public int e;
    public CharSequence f;
    public PendingIntent g;

    public l_2(int icon, CharSequence title, PendingIntent intent) {
        e = icon;
        f = title;
        g = intent;
    }
}
