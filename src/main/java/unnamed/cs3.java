package unnamed;

import android.view.View;

/** Offers to share the scan's result. */
public final class cs3 implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public cs3(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showShareOffer();
    }
}
