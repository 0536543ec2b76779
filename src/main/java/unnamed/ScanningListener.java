/*
 * When the chat's step sequence completes, clears the fragment's negative-prompt flag and restarts
 * the chat with the valuable's "scanning" script, passing null for the other three arguments.
 */
package unnamed;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView;

public final class ScanningListener implements KateView.StepListener {
    public final ObjectScanFragment fragment;

    @Override // cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView.StepListener
    public final void onComplete() {
        ObjectScanFragment objectScanFragment = this.fragment;
        objectScanFragment.negativePromptShown = false;
        objectScanFragment.binding.kateChat.startWithItemsAndListener(objectScanFragment.valuable.getScript("scanning"), null, null, null);
    }

    public ScanningListener(ObjectScanFragment objectScanFragment) {
        this.fragment = objectScanFragment;
    }
}
