/*
 * When run, removes the entry for one url from the entries map of the CacheStore reached through a
 * CacheHolder. Both kind values perform the same removal.
 */
package app.callbacks;

public final class CacheRemovalTask implements Runnable {
    public final int kind;
    public final CacheHolder holder;
    public final String url;

    public CacheRemovalTask(CacheHolder cacheStore, String url, int kind) {
        this.kind = kind;
        this.holder = cacheStore;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CacheStore) this.holder.store).entries.remove(this.url);
                return;
            default:
                ((CacheStore) this.holder.store).entries.remove(this.url);
                return;
        }
    }
}
