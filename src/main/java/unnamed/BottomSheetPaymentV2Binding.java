/*
 * Finds the payment sheet's views once, at construction. mapBindings walks the root and places
 * each view whose id is in VIEW_ID_MAP at that id's slot in a 19-slot array. The private
 * constructor then casts each slot into its typed field. No id maps to slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/bottom_sheet_payment_v2: finds the views that the screens use by id. */
public class BottomSheetPaymentV2Binding extends DirtyFlagBinding {
    /**
     * Maps view ids to array slots: slots 1 to 18, each used once.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.contentLayout, 1);
        VIEW_ID_MAP.put(R.id.textTitle, 2);
        VIEW_ID_MAP.put(R.id.termsOfUse, 3);
        VIEW_ID_MAP.put(R.id.paymentImageContainer, 4);
        VIEW_ID_MAP.put(R.id.paymentImageView, 5);
        VIEW_ID_MAP.put(R.id.creditValueTextView, 6);
        VIEW_ID_MAP.put(R.id.gatewayProviderContainer, 7);
        VIEW_ID_MAP.put(R.id.checkboxRememberCard, 8);
        VIEW_ID_MAP.put(R.id.progressBar, 9);
        VIEW_ID_MAP.put(R.id.bottomSheetHelp, 10);
        VIEW_ID_MAP.put(R.id.successLayout, 11);
        VIEW_ID_MAP.put(R.id.success, 12);
        VIEW_ID_MAP.put(R.id.successTitleTextView, 13);
        VIEW_ID_MAP.put(R.id.successSubtitleTextView, 14);
        VIEW_ID_MAP.put(R.id.successButton, 15);
        VIEW_ID_MAP.put(R.id.buttonPay, 16);
        VIEW_ID_MAP.put(R.id.horizontalProgressbar, 17);
        VIEW_ID_MAP.put(R.id.priceBadge, 18);
    }

    public final LinearLayout contentLayout;
    public final TextView textTitle;
    public final TextView termsOfUse;
    public final FrameLayout paymentImageContainer;
    public final ImageView paymentImageView;
    public final TextView creditValueTextView;
    public final LinearLayout gatewayProviderContainer;
    public final CheckBox checkboxRememberCard;
    public final ProgressBar progressBar;
    public final TextView bottomSheetHelp;
    public final LinearLayout successLayout;
    public final LottieAnimationView success;
    public final TextView successTitleTextView;
    public final TextView successSubtitleTextView;
    public final MaterialButton successButton;
    public final cz.dalrenix.eticket.v3.ui.custom.CreditableButton buttonPay;
    public final CountdownProgressBar horizontalProgressbar;
    public final PriceBadge priceBadge;

    public BottomSheetPaymentV2Binding(DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot, 18. Giving a new view slot 19 means raising this
        // count, or the array index fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    private BottomSheetPaymentV2Binding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Each cast must match the view type declared at that id in the layout, or construction
        // throws ClassCastException.
        this.contentLayout = (LinearLayout) views[1];
        this.textTitle = (TextView) views[2];
        this.termsOfUse = (TextView) views[3];
        this.paymentImageContainer = (FrameLayout) views[4];
        this.paymentImageView = (ImageView) views[5];
        this.creditValueTextView = (TextView) views[6];
        this.gatewayProviderContainer = (LinearLayout) views[7];
        this.checkboxRememberCard = (CheckBox) views[8];
        this.progressBar = (ProgressBar) views[9];
        this.bottomSheetHelp = (TextView) views[10];
        this.successLayout = (LinearLayout) views[11];
        this.success = (LottieAnimationView) views[12];
        this.successTitleTextView = (TextView) views[13];
        this.successSubtitleTextView = (TextView) views[14];
        this.successButton = (MaterialButton) views[15];
        this.buttonPay = (cz.dalrenix.eticket.v3.ui.custom.CreditableButton) views[16];
        this.horizontalProgressbar = (CountdownProgressBar) views[17];
        this.priceBadge = (PriceBadge) views[18];
        ((View) views[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Runs only after every field is assigned, so the first refresh sees all the views.
        invalidateAll();
    }
}
