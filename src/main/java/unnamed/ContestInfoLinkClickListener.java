/*
 * Click handler that opens the stored Uri in a Custom Tab launched from the contest info activity,
 * using default CustomTabsIntent settings.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import cz.dalrenix.eticket.v2.contest.presentation.info.ContestInfoActivity;

import java.util.Objects;

public final class ContestInfoLinkClickListener implements View.OnClickListener {
    public final ContestInfoActivity activity;
    public final Uri uri;

    public ContestInfoLinkClickListener(ContestInfoActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View button) {
        // Fails with NullPointerException before launching if no activity was supplied.
        Objects.requireNonNull(activity);
        new CustomTabsIntent.Builder().build().launchUrl(activity, uri);
    }
}
