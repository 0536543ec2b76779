package unnamed;

import android.view.View;

/** The download button: shows the download progress and downloads the valuable's neural network. */
public final class DownloadNetworkClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public DownloadNetworkClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.downloadLayout.container.setVisibility(View.VISIBLE);
        fragment.loadNetworkDetails();
    }
}
