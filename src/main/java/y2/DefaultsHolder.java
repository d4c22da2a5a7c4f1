package y2;

import java.util.concurrent.Executors;

import app.dispatch.Provider;

public final class DefaultsHolder {
    // The graph's background executor: one worker thread, made on first use.
    public static final Provider value = Executors::newSingleThreadExecutor;

    /**
     * Static holder only; the private constructor stops instances being made.
     */
    private DefaultsHolder() {
    }
}
