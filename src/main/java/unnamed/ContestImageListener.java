/*
 * Picasso callback for the contest image: success and failure both end in stopShimmer, and a
 * failure is first passed to Logger2.
 */
package unnamed;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

import cz.dalrenix.eticket.R;
import cz.dalrenix.eticket.v2.contest.presentation.detail.ContestDetailActivity;

/**
 * Ends the loading shimmer once the contest image is loaded or has failed.
 */
public final class ContestImageListener implements Callback {
    public final ContestDetailActivity activity;
    public final ContestData contest;

    public ContestImageListener(ContestDetailActivity activity, ContestData contest) {
        this.activity = activity;
        this.contest = contest;
    }

    @Override
    public void onSuccess() {
        stopShimmer();
    }

    @Override
    public void onError(Exception e) {
        Logger2.logError(e);
        stopShimmer();
    }

    private void stopShimmer() {
        // The shimmer view is looked up on the activity each time the callback fires; setting it
        // GONE after stopping also removes the space it took in the layout.
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmerContainer);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
