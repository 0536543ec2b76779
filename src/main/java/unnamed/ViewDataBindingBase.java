/*
 * A base binding that keeps direct references to four views of one layout (a button, a card and
 * two text views), which a subclass passes in after inflation so callers need no findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Views of layout/item_friend_empty. */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final MaterialButton cardRightButton;
    public final MaterialCardView card;
    public final TextView cardRightImage;
    public final TextView cardRightImageHolder;

    /**
     * The superclass records the root and the count of observed local fields first; the four views
     * are then stored as given, with no null checks.
     */
    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton cardRightButton,
            MaterialCardView card, TextView cardRightImage, TextView cardRightImageHolder) {
        super(bindingComponent, root, localFieldCount);
        this.cardRightButton = cardRightButton;
        this.card = card;
        this.cardRightImage = cardRightImage;
        this.cardRightImageHolder = cardRightImageHolder;
    }
}
