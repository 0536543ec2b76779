/*
 * Handles a click on a dialog list item. It passes the controller's b and the clicked position to
 * the builder's s.onClick, then calls dismiss on b unless the builder's w flag is true.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;


public class AlertDialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.b builder;

    public final AlertController controller;

    public AlertDialogItemClickListener(AlertController.b adapter, AlertController alertDialog) {
        this.builder = adapter;
        this.controller = alertDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int n, long n2) {
        this.builder.s.onClick(this.controller.b, n);
        if (!this.builder.w) {
            this.controller.b.dismiss();
        }
    }
}
