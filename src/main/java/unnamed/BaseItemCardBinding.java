/*
 * Holds the fifteen views of a card item as final fields, each set once by the subclass
 * constructor. Code that fills a card reaches the avatar, texts, image, label, both progress views
 * and the button directly, with no lookup by id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Views of layout/view_gifted_friend. */
public abstract class BaseItemCardBinding extends ViewDataBinding {
    public final ImageView avatar;
    /**
     * rootCard is a separate field from the root that ViewDataBinding keeps.
     */
    public final MaterialCardView rootCard;
    public final TextView credits;
    public final TextView date;
    public final ImageView image;
    /**
     * A FrameLayout stacks its children, so the image shares this container with whatever else the
     * layout puts there.
     */
    public final FrameLayout imageContainer;
    public final LinearLayout labelContainer;
    public final TextView labelText;
    public final TextView message;
    public final TextView points;
    /**
     * progress is a LinearLayoutCompat container, not an indicator; the spinning ProgressBar is
     * waitingProgress.
     */
    public final LinearLayoutCompat progress;
    public final TextView subtitle;
    public final TextView title;
    public final MaterialButton viewButton;
    public final ProgressBar waitingProgress;

    /**
     * After the three ViewDataBinding arguments, the views come in field order. Many are
     * TextViews, so swapping two of them still compiles but puts text into the wrong view.
     */
    public BaseItemCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatar,
            MaterialCardView rootCard, TextView credits, TextView date, ImageView image, FrameLayout imageContainer,
            LinearLayout labelContainer, TextView labelText, TextView message, TextView points,
            LinearLayoutCompat progress, TextView subtitle, TextView title, MaterialButton viewButton,
            ProgressBar waitingProgress) {
        // localFieldCount is passed through as given.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.rootCard = rootCard;
        this.credits = credits;
        this.date = date;
        this.image = image;
        this.imageContainer = imageContainer;
        this.labelContainer = labelContainer;
        this.labelText = labelText;
        this.message = message;
        this.points = points;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
        this.viewButton = viewButton;
        this.waitingProgress = waitingProgress;
    }
}
