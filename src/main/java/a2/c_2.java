package a2;

import androidx.room.k_2;
import androidx.room.o_2;

/** The work-progress insert statement. */
public final class c_2 extends o_2 {
    public c_2(k_2 database, int kind) {
        super(database);
    }

    @Override
    protected String b() {
        return "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)";
    }
}
