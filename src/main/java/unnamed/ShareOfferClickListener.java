/*
 * Click handler for the share button: it only asks the fragment to show its share offer.
 */
package unnamed;

import android.view.View;

/** Offers to share the scan's result. */
public final class ShareOfferClickListener implements View.OnClickListener {
    public final ObjectScanFragment fragment;

    public ShareOfferClickListener(ObjectScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Shows the share offer whatever view was tapped.
        fragment.showShareOffer();
    }
}
