/*
 * Scan button handler: it tells the fragment's geofence listener, if set, that a scan started for
 * the fragment's valuable, then shows the download prompt.
 */
package unnamed;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public OnClickDelegate(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ObjectScanFragment fragment = this.fragment;

        GeofenceListener listener = fragment.geofenceListener;
        if (listener != null) {
            listener.onScanStarted(fragment.valuable);
        }

        // Runs whether or not a listener is set.
        fragment.showDownloadPrompt();
    }
}
