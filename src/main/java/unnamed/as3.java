package unnamed;

import android.content.Context;
import android.location.Location;

/** Once the venue search has a location (or gave up waiting), matches the scan to the nearest venue. */
public final class as3 implements LocationFetcher.LocationCallback {
    public final ObjectScanFragment fragment;

    public as3(ObjectScanFragment fragment) {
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
