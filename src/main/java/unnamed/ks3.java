package unnamed;

import android.view.View;

import io.reactivex.functions.Action;

/** The neural network is downloaded: the progress goes and the camera permission is checked. */
public final class ks3 implements Action {
    public final ObjectScanFragment fragment;

    public ks3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.binding.downloadLayout.container.setVisibility(View.GONE);
        fragment.checkCameraPermission();
    }
}
