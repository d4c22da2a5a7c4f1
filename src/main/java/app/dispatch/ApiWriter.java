package app.dispatch;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

// Queues a call on a GoogleApi and returns its task.
public interface ApiWriter {
    /**
     * The only method, so an implementation can be a lambda.
     */
    Task a(GoogleApi api);
}
