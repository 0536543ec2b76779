package unnamed;

import android.view.View;

/**
 * Hides the status view. It touches a view, so it must run on the UI thread.
 */
public final class HideViewRunnable implements Runnable {

    @Override
    public final void run() {
        owner.binding.statusView.setVisibility(View.GONE);
    }

    public final ObjectScanFragment owner;

    public HideViewRunnable(ObjectScanFragment owner) {
        super();
        this.owner = owner;
    }

}
