// Stand-in for Google's Awareness API (play-services-awareness, not served): a time window fence.
package com.google.android.gms.awareness.fence;

import android.location.Location;

public final class TimeFence {

    private TimeFence() {
    }

    public static AwarenessFence inInterval(final long startTimeMillis, final long endTimeMillis) {
        if (startTimeMillis < 0 || endTimeMillis < 0 || startTimeMillis > endTimeMillis) {
            throw new IllegalArgumentException("invalid time interval");
        }
        // Checked locally here; in the Awareness API, Play services evaluate fences.
        return new AwarenessFence() {
            @Override
            public boolean isTrue(Location location, long timeMillis) {
                return timeMillis >= startTimeMillis && timeMillis <= endTimeMillis;
            }
        };
    }
}
