package m1;

import android.database.sqlite.SQLiteProgram;

/** Binds arguments (1-based) of a compiled SQLite program. */
public class f_2 {
    private final SQLiteProgram program;

    public f_2(SQLiteProgram program) {
        this.program = program;
    }

    public void t(int index) {
        program.bindNull(index);
    }

    public void u(int index, String value) {
        program.bindString(index, value);
    }
}
