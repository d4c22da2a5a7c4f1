package app.appset;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.dispatch.TaggedHolder;

/**
 * Fetches the app set ID from its source; TaggedHolder's continuation hands the retryable
 * failures to the fallback fetcher.
 */
public final class AppSetIdFetcher {
    public interface Fetcher {
        Task<?> fetch();
    }

    public final Fetcher source;
    public final Fetcher fallback;

    public AppSetIdFetcher(Fetcher source, Fetcher fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<?> fetch() {
        return ((Task) source.fetch()).continueWithTask((Continuation) new TaggedHolder(this, 0));
    }
}
