package unnamed;

import android.view.View;

/** The download button: shows the download progress and downloads the valuable's neural network. */
public final class es3 implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public es3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.downloadLayout.container.setVisibility(View.VISIBLE);
        fragment.loadNetworkDetails();
    }
}
