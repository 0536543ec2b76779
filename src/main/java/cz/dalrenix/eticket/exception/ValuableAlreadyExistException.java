/*
 * A checked exception that carries nothing but an optional message, so callers must catch or
 * declare it.
 */
package cz.dalrenix.eticket.exception;

public class ValuableAlreadyExistException extends Exception {
    public ValuableAlreadyExistException() {
        super();
    }

    public ValuableAlreadyExistException(String message) {
        super(message);
    }
}
