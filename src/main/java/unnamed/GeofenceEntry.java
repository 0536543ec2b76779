package unnamed;

/**
 * One fence registered for a valuable, by its fence key.
 */
public class GeofenceEntry {
    public final String key;

    public GeofenceEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
