// Stand-in for the SDK's failure reporter: logs the message and keeps the last one.
package com.facebook.appevents;

import android.util.Log;

public final class b_2 {
    public static volatile String a;

    public static void h(String message) {
        a = message;
        Log.w("b_2", message);
    }
}
