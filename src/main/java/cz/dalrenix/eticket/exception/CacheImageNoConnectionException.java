/*
 * A checked exception that carries nothing but an optional message, so callers must catch or
 * declare it.
 */
package cz.dalrenix.eticket.exception;

public class CacheImageNoConnectionException extends Exception {
    public CacheImageNoConnectionException() {
        super();
    }

    public CacheImageNoConnectionException(String message) {
        super(message);
    }
}
