// Stand-in for WorkManager's WorkSpec DAO: looks specs up by id in the database's WorkSpec table.
package com.google.android.gms.internal.consent_sdk;

import android.database.Cursor;

import androidx.room.k_2;

import app.config.WorkSpec;
import app.config.WorkSpecDao;

public final class d_2 implements WorkSpecDao {
    private final k_2 database;

    public d_2(k_2 database) {
        this.database = database;
    }

    @Override
    public WorkSpec h(String id) {
        if (id == null) return null;
        try (Cursor c = database.db.rawQuery("SELECT worker_class_name, constraints FROM WorkSpec WHERE id = ?", new String[] {id})) {
            return c.moveToFirst() ? new WorkSpec(id, c.getString(0), c.getInt(1)) : null;
        }
    }
}
