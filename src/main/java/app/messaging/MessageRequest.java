package app.messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** One message for the messaging service; result completes with the reply's data. */
public final class MessageRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;
    /**
     * MessageClient completes this only through trySet calls, so later outcomes are dropped.
     */
    public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    public MessageRequest(int id, int what, Bundle data, int flags) {
        // id must be unique among pending requests; pending is keyed by it and a repeat replaces
        // the earlier one.
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
