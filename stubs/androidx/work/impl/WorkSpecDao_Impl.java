// Stand-in for WorkManager's WorkSpec DAO: looks specs up by id in the database's WorkSpec table.
package androidx.work.impl;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.config.WorkSpec;
import app.config.WorkSpecDao;

public final class WorkSpecDao_Impl implements WorkSpecDao {
    private final RoomDatabase database;

    public WorkSpecDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public WorkSpec getWorkSpec(String id) {
        if (id == null) return null;
        try (Cursor c = database.query("SELECT worker_class_name, constraints FROM WorkSpec WHERE id = ?", new Object[] {id})) {
            return c.moveToFirst() ? new WorkSpec(id, c.getString(0), c.getInt(1)) : null;
        }
    }
}
