package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Opens the app's system settings to allow the camera; the permission is checked again on return. */
public final class CameraSettingsClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public CameraSettingsClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.returnFromCameraSettings = true;
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
    }
}
