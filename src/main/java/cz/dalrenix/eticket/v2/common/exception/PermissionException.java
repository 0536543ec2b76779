package cz.dalrenix.eticket.v2.common.exception;

/**
 * A needed runtime permission is not granted; permission names it.
 */
public class PermissionException extends Exception {
    public final String permission;

    public PermissionException(String message) {
        this(message, null);
    }

    public PermissionException(String message, String permission) {
        super(message);
        this.permission = permission;
    }
}
