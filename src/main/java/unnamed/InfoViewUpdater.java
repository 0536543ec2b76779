/*
 * Runnable that makes the scan fragment's info view visible and puts the stored report in it; post
 * it to the main thread, since it touches views.
 */
package unnamed;

import android.view.View;

/**
 * Shows the detection report in the scan screen's info view.
 */
public final class InfoViewUpdater implements Runnable {
    public final ObjectScanFragment fragment;
    public final CharSequence report;

    public InfoViewUpdater(ObjectScanFragment fragment, CharSequence report) {
        this.fragment = fragment;
        this.report = report;
    }

    @Override
    public void run() {
        fragment.binding.infoView.setVisibility(View.VISIBLE);
        fragment.binding.infoView.setText(report);
    }
}
