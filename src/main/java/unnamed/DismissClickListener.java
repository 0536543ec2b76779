/*
 * Click handler that only dismisses the hosting TicketDialogFragment, so nothing else on the
 * dialog runs.
 */
package unnamed;

import android.view.View;

/** Closes the ticket dialog without ordering. */
public final class DismissClickListener implements View.OnClickListener {
    public final TicketDialogFragment host;

    public DismissClickListener(TicketDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.dismiss();
    }
}
