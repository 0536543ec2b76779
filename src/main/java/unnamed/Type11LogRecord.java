package unnamed;

/**
 * Log record of a scratched scratch card field, as read back from the log table.
 */
public class Type11LogRecord extends LogRecord {
    public Type11LogRecord() {
        super(LogRecord.LogType.SCRATCH_CARD_TURN);
    }
}
