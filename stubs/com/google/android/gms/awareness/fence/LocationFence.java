// Stand-in for Google's Awareness API (play-services-awareness, not served): circular location
// fences. "entering" is true while the device is inside the circle, "exiting" while it is outside.
package com.google.android.gms.awareness.fence;

import android.location.Location;

public final class LocationFence {

    private LocationFence() {
    }

    public static AwarenessFence entering(double latitude, double longitude, double radius) {
        return new Circle(latitude, longitude, radius, true);
    }

    public static AwarenessFence exiting(double latitude, double longitude, double radius) {
        return new Circle(latitude, longitude, radius, false);
    }

    static final class Circle extends AwarenessFence {
        final double latitude;
        final double longitude;
        final double radius;
        final boolean inside;

        Circle(double latitude, double longitude, double radius, boolean inside) {
            if (radius < 0) {
                throw new IllegalArgumentException("radius must be zero or more");
            }
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.inside = inside;
        }

        @Override
        public boolean isTrue(Location location, long timeMillis) {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
            // Unlike the Awareness API, whose entering and exiting fences are true only briefly
            // after crossing the edge, these stay true throughout.
            return (distance[0] <= radius) == inside;
        }
    }
}
