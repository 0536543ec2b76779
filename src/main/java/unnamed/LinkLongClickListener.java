package unnamed;

import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * A long press on a link does nothing: it is taken so that the press is not read as a tap.
 */
public final class LinkLongClickListener implements BetterLinkMovementMethod.OnLinkLongClickListener {
    public static final LinkLongClickListener INSTANCE = new LinkLongClickListener();

    @Override
    public boolean onLongClick(TextView view, String url) {
        return true;
    }
}
