package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Opens the app's system settings to allow location; the scan result is processed again on return. */
public final class LocationSettingsClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public LocationSettingsClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.returnFromLocationSettings = true;
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
    }
}
