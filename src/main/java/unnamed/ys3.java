package unnamed;

import android.content.Context;
import android.location.Location;

/** Keeps the scan screen's latest location fix. */
public final class ys3 implements LocationFetcher.LocationCallback {
    public final ObjectScanFragment fragment;

    public ys3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationFoundOrTimeExpired(Context context, Location location) {
        if (location != null) {
            fragment.currentLocation = location;
        }
    }
}
