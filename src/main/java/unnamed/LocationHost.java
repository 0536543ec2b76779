package unnamed;

import android.content.Context;

/**
 * Owns the location fetcher that geofence venue lookups read the current location from.
 */
public class LocationHost {
    public final LocationFetcher fetcher;

    public LocationHost(Context context) {
        this.fetcher = new LocationFetcher(context);
    }
}
