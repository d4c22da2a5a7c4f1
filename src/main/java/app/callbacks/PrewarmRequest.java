package app.callbacks;

import android.os.IBinder;

// One URL to prewarm: name plus the two parts its cache key is built from, and the caller's binder.
public final class PrewarmRequest {
    public final String name;
    public final Object first;
    public final Object second;
    public final IBinder binder;

    /**
     * Every field is set once, and nothing here checks for null.
     */
    public PrewarmRequest(String name, Object first, Object second, IBinder binder) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.binder = binder;
    }
}
