/*
 * A GoogleApi for tests that sends nothing anywhere. doWrite and doRead only remember the
 * TaskApiCall, which of the two was used, and a pending task that they return. A test can then
 * compare the returned task by identity and later run the kept call against any client it builds,
 * with its own completion source.
 */
package app.dispatch;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

/** GoogleApi keeping the last call it is handed; allocated without its constructor, which needs androidx.core. */
public final class RecordingApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    public TaskApiCall<?, ?> call;
    public String way;
    public Task<?> task;

    /**
     * This constructor never runs, because create allocates the object without calling any
     * constructor. It exists only to satisfy the superclass.
     */
    private RecordingApi() {
        super(RuntimeEnvironment.getApplication(), null, null, (GoogleApi.Settings) null);
    }

    /**
     * Gets the JDK's Unsafe singleton reflectively and allocates the object without running a
     * constructor, so every inherited field keeps its default.
     */
    public static RecordingApi create() throws Exception {
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field f = unsafe.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (RecordingApi) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), RecordingApi.class);
    }

    @Override
    public <R, A extends Api.AnyClient> Task<R> doWrite(TaskApiCall<A, R> c) {
        return keep("write", c);
    }

    @Override
    public <R, A extends Api.AnyClient> Task<R> doRead(TaskApiCall<A, R> c) {
        return keep("read", c);
    }

    @SuppressWarnings("unchecked")
    private <R> Task<R> keep(String way, TaskApiCall<?, R> c) {
        this.way = way;
        call = c;
        // The task comes from a fresh source that is not kept, so it stays pending. It is stored
        // so tests can compare it with what the caller got back.
        return (Task<R>) (task = new TaskCompletionSource<R>().getTask());
    }

    /** Runs the kept call against the client, as the API's connection would. */
    public void run(Object client, TaskCompletionSource<Object> source) throws Exception {
        // doExecute is not public, so it is found and invoked reflectively.
        Method m = TaskApiCall.class.getDeclaredMethod("doExecute", Api.AnyClient.class, TaskCompletionSource.class);
        m.setAccessible(true);
        m.invoke(call, client, source);
    }
}
