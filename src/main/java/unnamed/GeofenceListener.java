package unnamed;

/**
 * Told how an object scan of a geofenced valuable went: started, completed, failed (over the
 * limit or not valid) or abandoned (left before it finished).
 */
public interface GeofenceListener {
    void onScanStarted(Valuable valuable);

    void onScanCompleted(Valuable valuable);

    void onScanFailed(Valuable valuable);

    void onScanAbandoned(Valuable valuable);
}
