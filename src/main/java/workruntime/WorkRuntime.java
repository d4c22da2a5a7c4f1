/*
 * Lazily creates one process-wide WorkRuntime holding an in-memory Room WorkDatabase and a
 * one-thread executor.
 */
package workruntime;

import android.content.Context;

import androidx.room.Room;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The process's work runtime: its work database and the serial executor for work tasks. */
public final class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkDatabase database;
    public final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();

    private WorkRuntime(Context context) {
        // Being in memory, the data lasts only as long as the process; queries are also permitted
        // on the main thread.
        database = Room.inMemoryDatabaseBuilder(context, WorkDatabase.class).allowMainThreadQueries().build();
    }

    public static synchronized WorkRuntime getInstance(Context context) {
        // Keeps the application context, not the caller's; synchronized so concurrent first calls
        // create only one instance, and later calls ignore their context.
        if (instance == null) instance = new WorkRuntime(context.getApplicationContext());
        return instance;
    }
}
