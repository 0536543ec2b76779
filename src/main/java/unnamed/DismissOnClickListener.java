/*
 * Closes the given dialog on any click of the view it is attached to.
 */
package unnamed;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {

    public final AppDialog dialog;

    public DismissOnClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
