package unnamed;

/**
 * Log record of a neural network scan, as read back from the log table.
 */
public class Type12LogRecord extends LogRecord {
    public Type12LogRecord() {
        super(LogRecord.LogType.NEURAL_NETWORK_SCAN);
    }
}
