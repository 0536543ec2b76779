package unnamed;

import android.database.sqlite.SQLiteStatement;

public class SQLiteStatementWrapper extends n30 implements
        i30 {
    public final SQLiteStatement statement;

    /**
     * Creates a new wrapper around the given {@link SQLiteStatement}.
     *
     * @param statement the statement to wrap
     */
    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    // Runs the statement as an insert and returns the new row id.
    public long a() {
        // executeInsert returns -1 if no row was inserted.
        return statement.executeInsert();
    }

    // Runs the statement as an update or delete and returns the affected row count.
    public int b() {
        // Throws SQLException if the statement fails.
        return statement.executeUpdateDelete();
    }
}
