package cz.dalrenix.eticket.exception;

/**
 * A value from outside names no constant of the enum it stands for.
 */
public class UnknownEnumValueException extends Exception {
    public UnknownEnumValueException(String message) {
        super(message);
    }
}
