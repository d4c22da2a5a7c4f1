package app.appset;

import com.google.android.gms.tasks.Task;

// Fetches the app set ID; TaggedHolder's continuation hands the retryable failures to the fallback.
public final class AppSetIdFetcher {
    /**
     * A single asynchronous fetch. The fallback field is one of these.
     */
    public interface Fetcher {
        Task<?> fetch();
    }

    public final Fetcher fallback;

    public AppSetIdFetcher(Fetcher fallback) {
        this.fallback = fallback;
    }
}
