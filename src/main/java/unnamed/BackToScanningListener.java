package unnamed;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateView;

/** After a hint for a neutral object, Kate goes back to the scanning script. */
public final class BackToScanningListener implements KateView.StepListener {
    public final ObjectScanFragment fragment;

    public BackToScanningListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.binding.kateChat.startWithItemsAndListener(fragment.valuable.getScript("scanning"), null, null, null);
    }
}
