/*
 * Click listener for two contest-detail actions, chosen by mode. Mode 0 asks the presenter's view
 * to play the YouTube video id held in argument. Mode 1 responds to a kk2 error value: it opens
 * the YouTube app's details page or its store entry, or does nothing. Any other mode throws.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailPresenter;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailView;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    @java.lang.Override()
    public final void onClick(android.view.View v) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Throwing null raises a NullPointerException for any mode other than 0 or 1.
                throw null;
            }
            ContestDetailActivity activity = (ContestDetailActivity) this.target;
            kk2 error = (kk2) this.argument;
            int marker = YoutubeErrorMappings.marker;
            int ordinal = error.ordinal();
            // Ordinals 3, 4 and 6 lead to the store entry and 5 to the app details page; any other
            // ordinal returns without an action.
            if (ordinal != 3 && ordinal != 4) {
                if (ordinal == 5) {
                    AppLinks.openAppDetails(activity, "com.google.android.youtube");
                    return;
                }
                if (ordinal != 6) {
                    String message = "Unhandled error: " + error;
                    return;
                }
            }
            AppLinks.openInStore(activity, "com.google.android.youtube");
            return;
        }
        // Mode 0 expects target to be the activity and argument the video id string.
        ContestDetailPresenter presenter = ((ContestDetailActivity) this.target).getPresenter();
        String youtubeVideoId = (String) this.argument;
        ContestDetailView contestView = (ContestDetailView) presenter.view;
        // When the presenter has no view attached, the click does nothing.
        if (contestView != null) {
            contestView.playVideo(youtubeVideoId);
        }
    }

    public ClickHandler(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }
}
