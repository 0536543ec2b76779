package unnamed;

import android.location.Location;

/**
 * A list item at a position; its distance from the device, in whole metres, is filled in once
 * the device's location is known.
 */
public abstract class DistanceItem {
    public Integer distance;

    public abstract Location getPosition();
}
