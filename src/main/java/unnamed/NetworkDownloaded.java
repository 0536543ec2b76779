package unnamed;

import android.view.View;

import io.reactivex.functions.Action;

/** The neural network is downloaded: the progress goes and the camera permission is checked. */
public final class NetworkDownloaded implements Action {
    public final ObjectScanFragment fragment;

    public NetworkDownloaded(ObjectScanFragment fragment) {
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
