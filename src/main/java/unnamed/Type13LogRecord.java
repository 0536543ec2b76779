package unnamed;

/**
 * Log record of an agreement the user gave, as read back from the log table.
 */
public class Type13LogRecord extends LogRecord {
    public Type13LogRecord() {
        super(LogRecord.LogType.AGREEMENT);
    }
}
