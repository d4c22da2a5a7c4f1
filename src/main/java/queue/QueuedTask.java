package queue;

import model.ConfigProvider;

// A task of a ConfigProvider pool; finish() frees the pool for the next one.
public abstract class QueuedTask implements Runnable {
    public Object owner;

    /**
     * owner must already be set to the ConfigProvider pool; otherwise the cast throws.
     */
    protected void finish() {
        ConfigProvider pool = (ConfigProvider) owner;
        pool.current = null;
        pool.advance();
    }
}
