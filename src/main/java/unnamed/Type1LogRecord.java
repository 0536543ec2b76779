package unnamed;

/**
 * Log record of a deleted valuable, as read back from the log table.
 */
public class Type1LogRecord extends LogRecord {
    public Type1LogRecord() {
        super(LogRecord.LogType.VALUABLE_DELETED);
    }
}
