/*
 * Resolves the item layout's views once, at construction: mapBindings scans the root into an
 * eight-slot array, placing views with ids at the slots VIEW_ID_MAP gives, and the private
 * constructor casts each slot into a final field that screens then read directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;

/** Binding of layout/item_valuable_variant: finds the views that the screens use by id. */
public class ItemValuableVariantBinding extends DirtyFlagBinding {
    /**
     * Maps each view id to its slot in the views array; these numbers must match the indexes the
     * private constructor casts.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.container, 1);
        VIEW_ID_MAP.put(R.id.keyVisualImage, 2);
        VIEW_ID_MAP.put(R.id.checkedImage, 3);
        VIEW_ID_MAP.put(R.id.titleText, 4);
        VIEW_ID_MAP.put(R.id.venueNameText, 5);
        VIEW_ID_MAP.put(R.id.linkButton, 6);
        VIEW_ID_MAP.put(R.id.actionButton, 7);
    }

    public final MaterialCardView card;
    public final LinearLayout container;
    public final ImageView keyVisualImage;
    public final ImageView checkedImage;
    public final TextView titleText;
    public final TextView venueNameText;
    public final Button linkButton;
    public final Button actionButton;

    public ItemValuableVariantBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root card at index 0 plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ItemValuableVariantBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.card = (MaterialCardView) views[0];
        this.container = (LinearLayout) views[1];
        this.keyVisualImage = (ImageView) views[2];
        this.checkedImage = (ImageView) views[3];
        this.titleText = (TextView) views[4];
        this.venueNameText = (TextView) views[5];
        this.linkButton = (Button) views[6];
        this.actionButton = (Button) views[7];
        ((View) views[0]).setTag(null);
        // With the root's tag cleared just before, setRootTag ties the root to this binding, and
        // invalidateAll then asks for a first full rebind.
        setRootTag(root);
        invalidateAll();
    }
}
