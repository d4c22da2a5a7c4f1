package a2;

import app.dispatch.Provider;

/**
 * Kind 22 is the work-scheduler provider: get() resolves the context and event-store providers and
 * returns a kind-0 scheduler holding them with the scheduling config. A scheduler's get() returns itself.
 */
public final class ConfigProvider implements Provider {
    public final int kind;
    public final Object context;
    public final Object store;
    public final Object config;

    public ConfigProvider(int kind, Object context, Object store, Object config) {
        this.kind = kind;
        this.context = context;
        this.store = store;
        this.config = config;
    }

    @Override
    public Object get() {
        // Only kind 22 resolves. Every other kind returns itself, including the kind-0 scheduler
        // built below, so a repeated get() is harmless.
        if (kind != 22) {
            return this;
        }
        // context and store must be Providers or this throws ClassCastException. config may be a
        // plain value.
        return new ConfigProvider(0, ((Provider) context).get(), ((Provider) store).get(),
                config instanceof Provider ? ((Provider) config).get() : config);
    }
}
