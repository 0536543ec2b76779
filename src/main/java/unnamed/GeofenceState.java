package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fences currently registered for a valuable.
 */
public class GeofenceState {
    public List<GeofenceEntry> geofences = new ArrayList<>();
    /** The venues' zones of the valuable, and the fence the user is in now (null: none). */
    public List<GeofenceZone> zones = new ArrayList<>();
    public Integer activeGeofenceId;

    /** The wizard step the valuable is at. */
    public GeofenceStatus status;

    /** The variant whose venue the valuable's geofence was entered at, if any. */
    public Integer variantId;

    public List<GeofenceEntry> getGeofences() {
        return geofences;
    }

    public List<GeofenceZone> getZones() {
        return zones;
    }

    public Integer getActiveGeofenceId() {
        return activeGeofenceId;
    }

    public GeofenceStatus getStatus() {
        return status;
    }

    public Integer getVariantId() {
        return variantId;
    }
}
