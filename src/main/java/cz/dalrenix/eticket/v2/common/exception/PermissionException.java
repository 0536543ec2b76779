package cz.dalrenix.eticket.v2.common.exception;

/**
 * A needed runtime permission is not granted.
 */
public class PermissionException extends Exception {
    public PermissionException(String message) {
        super(message);
    }
}
