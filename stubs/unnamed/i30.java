package unnamed;

/**
 * Stand-in for the obfuscated statement interface of androidx sqlite (SupportSQLiteStatement) in
 * the form SQLiteStatementWrapper implements: a runs an insert, b an update or delete.
 */
public interface i30 {
    long a();

    int b();
}
