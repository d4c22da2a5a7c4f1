package m1;

import android.database.sqlite.SQLiteStatement;

import l1.e_2;

/** A compiled SQLite statement. */
public final class g_2 extends f_2 implements e_2 {
    private final SQLiteStatement statement;

    public g_2(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int v() {
        return statement.executeUpdateDelete();
    }
}
