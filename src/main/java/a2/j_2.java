package a2;

import androidx.room.k_2;
import androidx.room.o_2;

/** The work-progress delete statements: kind 1 deletes one work spec's row, kind 2 every row. */
public final class j_2 extends o_2 {
    private final int kind;

    public j_2(k_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String b() {
        return kind == 1 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
