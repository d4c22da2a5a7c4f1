package app.dispatch;

// Supplies a value on demand: the graph's provider interface.
public interface Provider {
    /**
     * May be called many times; wrap with Providers.cached to share one value.
     */
    Object get();
}
