package unnamed;

import cz.dalrenix.eticket.gui.common.view.StripErrorView;

/**
 * Set on a strip error by a screen's request callback, so that the strip's retry sends the
 * screen's request again.
 */
public final class StripErrorRetryListener implements StripErrorView.Listener {
    public final RetryScreen.RequestCallback owner;

    public StripErrorRetryListener(RetryScreen.RequestCallback owner) {
        this.owner = owner;
    }
}
