package app.core;

import android.content.Context;

/** Another component of the process-wide holder (see a_2). */
public final class f_2 extends a_2 {
    /**
     * Only forwards to a_2, which keeps the context.
     */
    public f_2(Context a, d2.a_2 b) {
        super(a, b);
    }
}
