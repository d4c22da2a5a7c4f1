package app.core;

import android.content.Context;

/** A process-wide component bound to the application context (see SignalProvider.getInstance). */
public class a_2 {
    public final Context a;

    /**
     * Stores the given context unchanged; it is not converted to the application context here.
     */
    public a_2(Context a, d2.a_2 b) {
        this.a = a;
    }
}
