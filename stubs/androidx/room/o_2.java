// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while free, a new one while it is in use.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import l1.e_2;
import m1.g_2;

public abstract class o_2 {
    private final k_2 database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private e_2 shared;

    protected o_2(k_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    protected abstract String b();

    public e_2 a() {
        database.assertNotSuspendingTransaction();
        if (!inUse.compareAndSet(false, true)) return compile();
        if (shared == null) shared = compile();
        return shared;
    }

    public void c(e_2 statement) {
        if (statement == shared) inUse.set(false);
    }

    private e_2 compile() {
        return new g_2(database.db.compileStatement(b()));
    }
}
