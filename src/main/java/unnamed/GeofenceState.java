package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fences currently registered for a valuable.
 */
public class GeofenceState {
    public List<GeofenceEntry> geofences = new ArrayList<>();

    public List<GeofenceEntry> getGeofences() {
        return geofences;
    }
}
