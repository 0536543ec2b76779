/*
 * Stores each location fix it receives in the scan screen's currentLocation field.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

/** Keeps the scan screen's latest location fix. */
public final class LatestLocationCallback implements LocationFetcher.LocationCallback {
    public final ObjectScanFragment fragment;

    public LatestLocationCallback(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationFoundOrTimeExpired(Context context, Location location) {
        // A null result, such as a timeout with no last known fix, is ignored so the earlier fix
        // is kept.
        if (location != null) {
            fragment.currentLocation = location;
        }
    }
}
