/*
 * Forwards the sheet's show button to the activity, which switches to its valuables tab.
 */
package unnamed;

import cz.dalrenix.eticket.v3.base.ui.BaseActivity;

/**
 * The downloaded-valuable sheet's button: show the valuables.
 */
public final class DownloadValuableHandler {
    public final BaseActivity activity;

    public DownloadValuableHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void onShowValuables() {
        activity.showValuablesTab();
    }
}
