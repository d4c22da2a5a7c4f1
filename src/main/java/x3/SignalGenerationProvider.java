package x3;

import java.util.Arrays;

import app.dispatch.Provider;

// The runtime provider: get() resolves the scheduler, uploader and initializer into one runtime list.
public final class SignalGenerationProvider implements Provider {
    public final Object scheduler;
    public final Object uploader;
    public final Object initializer;

    public SignalGenerationProvider(Object scheduler, Object uploader, Object initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        // Resolves scheduler, uploader and initializer in that order on each get. The list is
        // fixed-size, so add or remove throws.
        return Arrays.asList(((Provider) scheduler).get(), ((Provider) uploader).get(),
                ((Provider) initializer).get());
    }
}
