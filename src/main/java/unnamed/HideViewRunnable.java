package unnamed;

import android.view.View;

/**
 * Hides the sound detection's progress. It touches a view, so it must run on the UI thread.
 */
public final class HideViewRunnable implements Runnable {

    @Override
    public final void run() {
        owner.binding.soundProgress.setVisibility(View.GONE);
    }

    public final ObjectScanFragment owner;

    public HideViewRunnable(ObjectScanFragment owner) {
        super();
        this.owner = owner;
    }

}
