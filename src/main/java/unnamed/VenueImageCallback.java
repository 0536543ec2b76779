package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import cz.dalrenix.eticket.v2.common.ui.widget.kate.KateChatVenue;

/** The venue card's image: shown once loaded, hidden when it cannot be. */
public final class VenueImageCallback implements Callback {
    public final KateChatVenue view;

    public VenueImageCallback(KateChatVenue view) {
        this.view = view;
    }

    @Override
    public void onSuccess() {
        view.binding.image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        view.binding.image.setVisibility(View.GONE);
    }
}
