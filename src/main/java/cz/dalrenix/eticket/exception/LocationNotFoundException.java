package cz.dalrenix.eticket.exception;

/**
 * No location could be found in time.
 */
public class LocationNotFoundException extends Exception {
    public LocationNotFoundException(String message) {
        super(message);
    }
}
