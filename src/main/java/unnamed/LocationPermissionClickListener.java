package unnamed;

import android.view.View;

/** Asks for the location permissions; the answer (request code 1) processes the scan result again. */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public LocationPermissionClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
    }
}
