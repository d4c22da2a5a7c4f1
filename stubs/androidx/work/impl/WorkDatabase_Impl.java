// Stand-in for WorkManager's generated database: an in-memory SQLite database with the WorkSpec and WorkProgress tables.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import app.config.WorkSpecDao;

public final class WorkDatabase_Impl extends WorkDatabase {
    private WorkSpecDao_Impl dao;

    public WorkDatabase_Impl() {
        super(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, worker_class_name TEXT NOT NULL, constraints INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress BLOB NOT NULL)");
    }

    @Override
    public synchronized WorkSpecDao workSpecDao() {
        if (dao == null) dao = new WorkSpecDao_Impl(this);
        return dao;
    }
}
