/*
 * Forwards a click to the valuable view's callback, read at click time so a callback set later is
 * still used; without a callback the click does nothing.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.ui.custom.ValuableView;

public final class ValuableClickListener  implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        x15<rz4> onValuableClicked = this.view.getOnValuableClicked();
        if (onValuableClicked != null) {
            onValuableClicked.invoke();
        }
    }

    public final ValuableView view;

    public ValuableClickListener(ValuableView view) {
        this.view = view;
    }
}
