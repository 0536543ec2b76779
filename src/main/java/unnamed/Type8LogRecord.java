package unnamed;

/**
 * Log record of a failed database integrity check, as read back from the log table.
 */
public class Type8LogRecord extends LogRecord {
    public Type8LogRecord() {
        super(LogRecord.LogType.INTEGRITY_FAIL);
    }
}
