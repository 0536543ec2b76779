/*
 * Shows a venue as a card in the chat. It wraps the venue in a VenueModel, loads the optional
 * image with Picasso, and fills the title, an optional brand icon and the subtitle. It sets its
 * own margins once it is attached to a parent, and as a ChatItem it never fades.
 */
package cz.dalrenix.eticket.v2.common.ui.widget.kate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import unnamed.ChatItem;
import unnamed.KateChatVenueBinding;
import unnamed.Venue;
import unnamed.VenueImageCallback;
import unnamed.VenueModel;

public class KateChatVenue extends CardView implements ChatItem {

    public KateChatVenueBinding binding;

    public final VenueModel model;

    public KateChatVenue(Context context, Venue data) {
        super(context);

        this.model = new VenueModel(data, null);
        binding = (KateChatVenueBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558817, this, true);

        // The image load runs only when the model has an image, and the callback is given this
        // card.
        if (model.getImage() != null) {
            Picasso.get()
                .load(model.getImage().getUrl())
                .into(binding.image, new VenueImageCallback(this));
        }

        TextView title = binding.title;
        String venueFormat = model.venue.getTitle();
        // An empty title hides the whole title row, so no brand icon is set in that case.
        if (venueFormat.isEmpty()) {
            title.setVisibility(GONE);
        } else {
            title.setVisibility(VISIBLE);
            title.setText(venueFormat);

            if (model.brand != null) {
                Drawable icon = title.getContext().getDrawable(model.brand.getResSquareImg());
                int iconHeight = title.getContext().getResources().getDimensionPixelSize(2131165493);
                // setCompoundDrawables needs explicit bounds. The width keeps the icon's aspect
                // ratio at the fixed height, so a 48x32 icon at height 24 becomes 36x24.
                icon.setBounds(0, 0, icon.getIntrinsicWidth() * iconHeight / icon.getIntrinsicHeight(), iconHeight);
                title.setCompoundDrawables(icon, null, null, null);
            } else {
                title.setCompoundDrawables(null, null, null, null);
            }
        }

        binding.subtitle.setText(model.venue.getSubtitle());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        int verticalMargin = getResources().getDimensionPixelSize(2131165819);
        int horizontalMargin = getContext().getResources().getDimensionPixelSize(2131165492);
        // Layout params exist only after a parent has added this view, so the margins are set here
        // rather than in the constructor. The cast needs a parent that supplies margin params.
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.topMargin = verticalMargin;
        layoutParams.bottomMargin = verticalMargin;
        requestLayout();
    }

    @Override
    public void fadeOut() {
        // no animation for venue
    }
}
