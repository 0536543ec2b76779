/*
 * Base of the shopping item card's binding, holding each view of the card. A subclass finds the
 * views and hands them in; the constructor stores them as they come.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.dalrenix.eticket.v2.common.ui.widget.ShimmerLayout;

/** Views of layout/item_shopping_item. */
public abstract class ShimmerCardBindingBase extends ViewDataBinding {
    public final LinearLayout buttonBar;
    public final Button buttonBuy;
    public final Button buttonDetail;
    public final Button buttonShare;
    public final ImageView imageItem;
    public final View imageOverlay;
    public final ProgressBar progressBar;
    public final TextView quantityText;
    public final ShimmerLayout shimmer;
    public final TextView textDescription;
    public final TextView textName;
    public final TextView textPrice;
    public final TextView textValidity;

    /**
     * The view arguments are stored as given, with no null checks, so the subclass must pass the
     * views it found in the layout.
     */
    public ShimmerCardBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonBar,
            Button buttonBuy, Button buttonDetail, Button buttonShare, ImageView imageItem, View imageOverlay,
            ProgressBar progressBar, TextView quantityText, ShimmerLayout shimmer, TextView textDescription,
            TextView textName, TextView textPrice, TextView textValidity) {
        // The binding component, root and count of observed fields go to the data binding base
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        // Button row of the card, holding the buy, detail and share buttons assigned next.
        this.buttonBar = buttonBar;
        this.buttonBuy = buttonBuy;
        this.buttonDetail = buttonDetail;
        this.buttonShare = buttonShare;
        this.imageItem = imageItem;
        this.imageOverlay = imageOverlay;
        this.progressBar = progressBar;
        this.quantityText = quantityText;
        // Placeholder that shimmers while the card's content is loading, shown alongside the real
        // views.
        this.shimmer = shimmer;
        this.textDescription = textDescription;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textValidity = textValidity;
    }
}
