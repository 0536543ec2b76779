package unnamed;

/**
 * The analytics pair the server gives a valuable ("analytics"), sent with its geofence events.
 */
public class Analytics {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
