package cz.dalrenix.eticket.exception;

/**
 * A push message lacks a value its notification cannot do without.
 */
public class NotificationCompulsoryValueMissingException extends Exception {
    public NotificationCompulsoryValueMissingException(String message) {
        super(message);
    }
}
