/*
 * One listener class serves two buttons of an InfoCardView, and kind selects the callback. Kind 0
 * invokes the card's main button callback, and kind 1 invokes its left button callback. A callback
 * that is not set makes the click do nothing.
 */
package unnamed;

import android.view.View;

import cz.dalrenix.eticket.v3.ui.custom.InfoCardView;

public final class InfoCardClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to InfoCardView on every click, so it must be one.
     */
    public final Object card;

    public InfoCardClickListener(int i, Object obj) {
        this.kind = i;
        this.card = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                x15<rz4> onButtonClicked = ((InfoCardView) this.card).getOnButtonClicked();
                if (onButtonClicked != null) {
                    onButtonClicked.invoke();
                    return;
                }
                return;
            case 1:
                x15<rz4> onLeftButtonClicked = ((InfoCardView) this.card).getOnLeftButtonClicked();
                if (onLeftButtonClicked != null) {
                    onLeftButtonClicked.invoke();
                    return;
                }
                return;
            default:
                // Any other kind throws NullPointerException, because throwing null does so.
                throw null;
        }
    }
}
