/*
 * Abstract data-binding base that holds its layout's three views as final fields; the constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cz.dalrenix.eticket.gui.common.view.AutofitTextView;

/** Views of layout/item_valuable_detail_scrap_blue_button. */
public abstract class AutofitTextBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final AutofitTextView autofitTextText;
    public final AutofitTextView autofitTextContainer;

    public AutofitTextBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AutofitTextView autofitTextText, AutofitTextView autofitTextContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.autofitTextText = autofitTextText;
        this.autofitTextContainer = autofitTextContainer;
    }
}
