package unnamed;

import android.content.Context;
import android.location.Location;

/** Once the venue search has a location (or gave up waiting), matches the scan to the nearest venue. */
public final class VenueMatchingLocationCallback implements LocationFetcher.LocationCallback {
    public final ObjectScanFragment fragment;

    public VenueMatchingLocationCallback(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationFoundOrTimeExpired(Context context, Location location) {
        fragment.currentLocation = location;
        if (fragment.isAdded()) {
            fragment.startLocationMatching();
        }
    }
}
