package unnamed;

import android.view.View;

/** Hides the sound detection's status text. It touches a view, so it must run on the UI thread. */
public final class HideSoundStatus implements Runnable {
    public final ObjectScanFragment fragment;

    public HideSoundStatus(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.soundStatusText.setVisibility(View.GONE);
    }
}
