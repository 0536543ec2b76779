/*
 * On click, calls prepare on the owning HostFragment, creates an OverlayFragment for it with
 * newInstance, and adds that fragment under OverlayFragment.TAG. The fragment is added through a
 * new transaction on the owner's parent fragment manager.
 */
package unnamed;

import android.view.View;

public final class ShowFragmentClickListener implements View.OnClickListener {
    public final HostFragment owner;

    public ShowFragmentClickListener(HostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OverlayFragment instance = OverlayFragment.INSTANCE;
        BaseFragment screen = this.owner;
        // prepare runs before newInstance, so the overlay is created from the already prepared
        // screen.
        screen.prepare();
        OverlayFragment fragment = OverlayFragment.newInstance(screen);
        iw parentFragmentManager = this.owner.getParentFragmentManager();
        String str = OverlayFragment.TAG;
        String str2 = OverlayFragment.TAG;
        lv transaction = new lv(parentFragmentManager);
        transaction.e(0, fragment, str2, 1);
        transaction.h();
    }
}
