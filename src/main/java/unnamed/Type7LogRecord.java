package unnamed;

/**
 * Log record of a chosen valuable variant, as read back from the log table.
 */
public class Type7LogRecord extends LogRecord {
    public Type7LogRecord() {
        super(LogRecord.LogType.VALUABLE_VARIANT_CHOSEN);
    }
}
