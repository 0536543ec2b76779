/*
 * Handles the negative button by starting the valuable's "scanning" script in the fragment's Kate
 * chat view, with no further items or listener.
 */
package unnamed;

import android.content.DialogInterface;

/** The microphone rationale's negative button scans without sound. */
public final class ScanWithoutSoundClickListener implements DialogInterface.OnClickListener {
    public final ObjectScanFragment fragment;

    public ScanWithoutSoundClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.binding.kateChat.startWithItemsAndListener(fragment.valuable.getScript("scanning"), null, null, null);
    }
}
