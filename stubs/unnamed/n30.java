package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for the obfuscated FrameworkSQLiteProgram of androidx sqlite-framework, which is not public. */
public class n30 {
    public final SQLiteProgram program;

    public n30(SQLiteProgram program) {
        this.program = program;
    }
}
