/*
 * Click listener that forwards every click to the target's onButtonClicked, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final ClickTarget target;

    public ButtonClickForwarder(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.onButtonClicked();
    }
}
