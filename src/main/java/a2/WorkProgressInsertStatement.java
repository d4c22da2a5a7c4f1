/*
 * Supplies Room with the shared SQL that records a work spec's progress; INSERT OR REPLACE
 * replaces a row whose unique key collides instead of failing.
 */
package a2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The work-progress insert statement. */
public final class WorkProgressInsertStatement extends SharedSQLiteStatement {
    public WorkProgressInsertStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)";
    }
}
