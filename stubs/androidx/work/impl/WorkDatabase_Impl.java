// Stand-in for WorkManager's generated database: Room opens it with the WorkSpec and WorkProgress tables.
package androidx.work.impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.config.WorkSpecDao;

public final class WorkDatabase_Impl extends WorkDatabase {
    private WorkSpecDao_Impl dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Only two small tables; WorkManager's schema has more tables and WorkSpec
                // columns.
                db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, worker_class_name TEXT NOT NULL, constraints INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "WorkSpec", "WorkProgress");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Deletes outside a transaction, unlike Room's generated clearAllTables.
        db.execSQL("DELETE FROM WorkSpec");
        db.execSQL("DELETE FROM WorkProgress");
    }

    @Override
    public synchronized WorkSpecDao workSpecDao() {
        if (dao == null) dao = new WorkSpecDao_Impl(this);
        return dao;
    }
}
