// Stand-in for WorkManager's WorkDatabase: the Room database that holds the work specs.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.k_2;

import app.config.WorkSpecDao;

public abstract class WorkDatabase extends k_2 {
    protected WorkDatabase(SQLiteDatabase db) {
        super(db);
    }

    public abstract WorkSpecDao workSpecDao();
}
