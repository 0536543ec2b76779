package unnamed;

import android.view.View;

/** No venue near: looks for the location again and matches anew. */
public final class RetryLocationClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public RetryLocationClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.currentLocation = null;
        fragment.processScanResult();
    }
}
