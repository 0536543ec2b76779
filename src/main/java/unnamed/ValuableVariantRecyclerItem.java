/*
 * One ValuableVariant shown as a RecyclerView row. createViewHolder inflates the row binding. A
 * full bindView loads the venue's key visual, fills the name with an optional flag and the title,
 * styles the card and sets up the link and action buttons. An update bind only animates the
 * container and refreshes the action button. Both buttons forward clicks to the adapter's callback
 * through small listener classes that keep this item.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * List row for one ValuableVariant. The id passed to super is the variant's id, and
 * equality also compares variant and distance.
 */
public class ValuableVariantRecyclerItem extends AbstractItem {

    public final ValuableVariant variant;
    /**
     * May be null; it takes part in equals, so a changed distance makes the item unequal.
     */
    public Integer distance = null;

    public ValuableVariantRecyclerItem(ValuableVariant variant, Integer distance) {
        super(variant.mId, 2131558576);
        this.variant = variant;
        this.distance = distance;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        // The inflated binding is wrapped in a ValuableVariantViewHolder, which bindView later
        // casts back.
        return new ValuableVariantViewHolder((ValuableVariantItemBinding) BindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558576, parent, false));
    }

    @Override
    public void bindView(ItemViewHolder holder, final ItemAdapter adapter, boolean isUpdate) {
        final ValuableVariantViewHolder viewHolder = (ValuableVariantViewHolder) holder;
        String message = "bindView() called with: holder = [" + viewHolder + "], adapter = [" + adapter + "], isUpdate = [" + isUpdate + "]";
        ((View) viewHolder.itemView).setTag(this);

        // The adapter's callback must be a ValuableVariantCallback, or the cast throws.
        final ValuableVariantCallback callback = (ValuableVariantCallback) adapter.callback;
        final Venue venue = variant.mVenue;
        // On an update only the action button is rebuilt, with an UpdatedActionClickListener. The
        // image, texts, card and link keep what the last full bind set.
        if (isUpdate) {
            TransitionHelper.beginDelayedTransition(((ValuableVariantItemBinding) viewHolder.binding).container, null);
            setupActionButton(venue, ((ValuableVariantItemBinding) viewHolder.binding).actionButton, new UpdatedActionClickListener(this, callback));
            return;
        }

        // The image request targets the keyVisualImage view, with data set to the venue's key
        // visual and crossfade enabled, and is handed to the context's image loader.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(viewHolder.getContext());
        requestBuilder.data = variant.mVenue.keyVisual;
        requestBuilder.crossfade(true);
        requestBuilder.target(((ValuableVariantItemBinding) viewHolder.binding).keyVisualImage);
        ImageRequest imageRequest = requestBuilder.build();
        ImageLoaders
                .get(viewHolder.getContext())
                .enqueue(imageRequest);

        TextView txtVenueName = ((ValuableVariantItemBinding) viewHolder.binding).venueNameText;
        final String venueName = venue.getVenueName();

        // getVenueName must not return null, since isEmpty is called on it directly. An empty name
        // hides the text view.
        if (venueName.isEmpty()) {
            txtVenueName.setVisibility(View.GONE);

        } else {
            txtVenueName.setVisibility(View.VISIBLE);
            txtVenueName.setText(venueName);

            if (venue.countryCode != null) {
                Drawable flag = txtVenueName.getContext().getDrawable(venue.countryCode.getResSquareImg());
                // The height is a fixed dimension, and the width keeps the flag's aspect ratio,
                // multiplied before dividing so integer division loses less. With size 48 and a
                // 64×48 flag the bounds are 48*64/48 = 64 wide.
                int size = txtVenueName.getContext()
                        .getResources()
                        .getDimensionPixelSize(2131165496);
                // scale the flag to the text height, keeping its aspect ratio
                flag.setBounds(0, 0, size * flag.getIntrinsicWidth() / flag.getIntrinsicHeight(), size);
                txtVenueName.setCompoundDrawables(flag, null, null, null);

            } else {
                // The flag is cleared so a recycled view does not keep a previous venue's flag.
                txtVenueName.setCompoundDrawables(null, null, null, null);
            }
        }

        ((ValuableVariantItemBinding) viewHolder.binding).titleText.setText(venue.title);
        // Card styling comes after the texts and can be changed by overriding styleCard.
        styleCard(((ValuableVariantItemBinding) viewHolder.binding).card, ((ValuableVariantItemBinding) viewHolder.binding).checkedImage, adapter);

        final Button button1 = ((ValuableVariantItemBinding) viewHolder.binding).linkButton;
        LinkClickListener onClick = new LinkClickListener(this, callback);

        // TextUtils.isEmpty treats both null and "" as no link, which hides the button.
        if (TextUtils.isEmpty(venue.link)) {
            button1.setVisibility(View.GONE);

        } else {
            button1.setVisibility(View.VISIBLE);
            button1.setOnClickListener(onClick);
        }
        setupActionButton(venue, ((ValuableVariantItemBinding) viewHolder.binding).actionButton, new ActionClickListener(this, callback));
    }

    /**
     * Base styling hides the check mark and makes the card not clickable; adapter is not used
     * here.
     */
    public void styleCard(final MaterialCardView valuableVariantView, final ImageView checkedView, final ItemAdapter adapter) {
        checkedView.setVisibility(View.GONE);
        valuableVariantView.setClickable(false);
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object rhsObject) {
        if (this == rhsObject) {
            return true;
        }
        if (!(rhsObject instanceof ValuableVariantRecyclerItem)) {
            return false;
        }
        ValuableVariantRecyclerItem rhs = (ValuableVariantRecyclerItem) rhsObject;

        // The superclass check runs first, so items with different ids are unequal before variant
        // or distance are compared.
        if (!super.equals(rhs)) {
            return false;
        }

        // Null-safe comparison: two null variants are equal, and a null variant never equals a
        // non-null one. The same rule applies to distance below.
        if (this.variant != null ? !this.variant.equals(rhs.variant) : rhs.variant != null) {
            return false;
        }

        if (this.distance != null ? !this.distance.equals(rhs.distance) : rhs.distance != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ValuableVariantItemRecyclerItem{" +
                "mVariant=" + variant +
                ", mDistance=" + distance +
                "} " +
                super.toString();
    }

    /**
     * Shared by full and update binds. With no action the button is hidden; otherwise it is shown
     * with the given listener.
     */
    public static void setupActionButton(Venue venue, Button button1, View.OnClickListener listener) {
        if (venue.action == null) {
            button1.setVisibility(View.GONE);

        } else {
            button1.setVisibility(View.VISIBLE);
            button1.setOnClickListener(listener);
            // With an action value the button shows an icon and the value formatted by
            // LabelFormatter. Without one it shows a fixed label and no icon.
            if (venue.actionValue != null) {
                button1.setCompoundDrawablesWithIntrinsicBounds(2131231226, 0, 0, 0);
                button1.setText(LabelFormatter.format(button1.getContext(), venue.actionValue));

            } else {
                // Clearing the drawables matters because a recycled button may still carry the
                // icon from an earlier bind.
                button1.setCompoundDrawables(null, null, null, null);
                button1.setText(2131886632);
            }
        }
    }
}
