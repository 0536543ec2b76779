package unnamed;

import android.view.View;

/** A tap on the ticket dialog's content row flips its checkbox. */
public final class ContentClickListener implements View.OnClickListener {
    public final TicketDialogFragment host;

    public ContentClickListener(TicketDialogFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.checkBox.toggle();
    }
}
