package workruntime;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The process's work runtime: its work database and the serial executor for work tasks. */
public final class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkDatabase database = new WorkDatabase_Impl();
    public final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();

    private WorkRuntime() {
    }

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) instance = new WorkRuntime();
        return instance;
    }
}
