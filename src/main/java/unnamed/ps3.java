package unnamed;

import android.content.DialogInterface;

/** The microphone rationale's negative button scans without sound. */
public final class ps3 implements DialogInterface.OnClickListener {
    public final ObjectScanFragment fragment;

    public ps3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.binding.kateChat.startWithItemsAndListener(fragment.valuable.getScript("scanning"), null, null, null);
    }
}
