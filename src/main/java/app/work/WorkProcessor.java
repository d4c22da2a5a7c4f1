package app.work;

import app.config.ConfigProvider;

/** Starts work by id through its delegate. */
public final class WorkProcessor {
    public interface Delegate {
        void handle(String id, ConfigProvider extras);
    }

    /**
     * Every start goes through this delegate, which is fixed at construction.
     */
    public final Delegate delegate;

    public WorkProcessor(Delegate delegate) {
        this.delegate = delegate;
    }
}
