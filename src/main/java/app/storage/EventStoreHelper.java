/*
 * A SQLiteOpenHelper whose onCreate makes the events table, with an integer _id key and a BLOB
 * payload. The schema version is whatever the caller passes in.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Opens the event store database; an upgrade starts the events table afresh.
public final class EventStoreHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventStoreHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when the table is missing, and onCreate then
        // rebuilds it with the current columns.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
