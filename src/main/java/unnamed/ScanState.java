package unnamed;

/**
 * Outcome of one object scan of a valuable.
 */
public final class ScanState {
    public enum Status {
        OK,
        NEED_CHECK,
        INVALID
    }
}
