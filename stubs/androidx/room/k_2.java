// Stand-in for Room's RoomDatabase: an SQLite database with Room's transaction calls.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public abstract class k_2 {
    public final SQLiteDatabase db;

    protected k_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** Room refuses calls from a suspending transaction's coroutine; nothing here suspends, so it passes. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
