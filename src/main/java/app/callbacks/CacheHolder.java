package app.callbacks;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.webkit.compat.DelegatingProviderFactory;

/**
 * Callback binder handed to the HSDP service with a prewarm call. Transaction 1 carries an
 * expired URL: its cache entry is removed on the main thread.
 */
public final class CacheHolder extends Binder {
    public final Object store;

    public CacheHolder(CacheStore store, DelegatingProviderFactory callback) {
        // Only the store is kept. callback is not stored.
        this.store = store;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // The URL is read on the binder thread, because data is valid only during onTransact.
        new Handler(Looper.getMainLooper()).post(new CacheRemovalTask(this, data.readString(), 0));
        // Returns true before the removal runs, so the service never learns its outcome.
        return true;
    }
}
