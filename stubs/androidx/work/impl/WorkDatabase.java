// Stand-in for WorkManager's WorkDatabase: the Room database that holds the work specs.
package androidx.work.impl;

import androidx.room.RoomDatabase;

import app.config.WorkSpecDao;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract WorkSpecDao workSpecDao();
}
