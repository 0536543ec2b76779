package unnamed;

/**
 * One object scan of a valuable: the scan's code and its outcome, as the server lists them in
 * "scan_status".
 */
public class ScanStatus {
    public final String code;
    public final ScanState.Status state;

    public ScanStatus(String code, ScanState.Status state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public ScanState.Status getState() {
        return state;
    }
}
