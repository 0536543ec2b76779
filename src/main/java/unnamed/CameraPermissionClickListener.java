package unnamed;

import android.view.View;

/** Asks for the camera permission; the answer (request code 0) checks it again. */
public final class CameraPermissionClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public CameraPermissionClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
    }
}
