// Small replacement for NotificationCompat.Builder's state, which SignalProvider kind 3 copies into a platform builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class r_2 {
    public Context a;
    /** Actions, persons and invisible actions. */
    public ArrayList<Object> b = new ArrayList<>(), c = new ArrayList<>(), d = new ArrayList<>();
    public CharSequence e, f;
    public PendingIntent g;
    public IconCompat h;
    /** Number and priority. */
    public int i, j;
    /** Show when, local only. */
    public boolean k = true, m;
    public Bundle n;
    /** Color and visibility. */
    public int o, p;
    public String q;
    /** Allow system-generated contextual actions. */
    public boolean r = true;
    public Notification s = new Notification();
    public ArrayList<String> t = new ArrayList<>();

    public r_2(Context context, String channelId) {
        a = context;
        q = channelId;
        s.when = System.currentTimeMillis();
        s.audioStreamType = -1;
    }
}
