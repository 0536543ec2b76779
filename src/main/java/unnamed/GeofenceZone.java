package unnamed;

/**
 * A venue's zone of a valuable's geofencing: its name and its fence (id and radius in metres).
 */
public class GeofenceZone {
    public final String name;
    public final Geofence geofence;

    public GeofenceZone(String name, Geofence geofence) {
        this.name = name;
        this.geofence = geofence;
    }

    public String getName() {
        return name;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    /** A circular fence around a venue. */
    public static class Geofence {
        public final int id;
        public final double radius;

        public Geofence(int id, double radius) {
            this.id = id;
            this.radius = radius;
        }

        public int getId() {
            return id;
        }

        public double getRadius() {
            return radius;
        }
    }
}
