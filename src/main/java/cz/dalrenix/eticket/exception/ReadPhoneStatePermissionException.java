package cz.dalrenix.eticket.exception;

/**
 * The device id was asked for without the READ_PHONE_STATE permission.
 */
public class ReadPhoneStatePermissionException extends Exception {
    public ReadPhoneStatePermissionException() {
        super();
    }

    public ReadPhoneStatePermissionException(String message) {
        super(message);
    }
}
