package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

/**
 * A tapped link in a text (the welcome screen's legal text) opens in the browser.
 */
public final class LinkClickListener implements BetterLinkMovementMethod.OnLinkClickListener {
    public final TextView textView;

    public LinkClickListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onClick(TextView view, String url) {
        try {
            textView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
