package a2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The work-progress delete statements: kind 1 deletes one work spec's row, kind 2 every row. */
public final class WorkProgressDeleteStatement extends SharedSQLiteStatement {
    private final int kind;

    public WorkProgressDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Every kind other than 1 gives the unfiltered statement, which clears the whole table.
        return kind == 1 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
