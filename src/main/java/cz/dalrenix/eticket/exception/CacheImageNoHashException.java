/*
 * A checked exception with an optional message and no other state, which its callers must catch or
 * declare.
 */
package cz.dalrenix.eticket.exception;

public class CacheImageNoHashException extends Exception {
    public CacheImageNoHashException() {
        super();
    }

    public CacheImageNoHashException(String message) {
        super(message);
    }
}
