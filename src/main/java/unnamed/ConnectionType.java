package unnamed;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    WIFI,
    CELLULAR,
    OTHER,
    NONE
}
