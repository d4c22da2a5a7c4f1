package app.callbacks;

import android.os.Bundle;

import app.dispatch.TaggedHolder;

// Base of the HSDP UI callbacks: errors go on to the holder, which relays them to the remote callback.
public abstract class BaseErrorCallback {
    public final TaggedHolder holder;

    public BaseErrorCallback(TaggedHolder holder) {
        this.holder = holder;
    }

    /**
     * Only onError is forwarded here, and other events are left to subclasses.
     */
    public void onError(Bundle bundle) {
        holder.onError(bundle);
    }
}
