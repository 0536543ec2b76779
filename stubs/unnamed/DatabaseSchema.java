package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for an inlined datatransport internal: a step of the event database's schema. */
public final class DatabaseSchema {
    public interface Migration {
        void migrate(SQLiteDatabase db);
    }
}
