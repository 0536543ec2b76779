/*
 * Save handler for the ticket dialog: it shows a saving progress dialog, copies the checkbox state
 * into the order's settings and the preferences, and, when an order exists, stores it in the
 * manager's map and starts an OrderType task with wrapped callbacks.
 */
package unnamed;

import android.view.View;

public final class ClickListenerDelegate implements View.OnClickListener {
    public final TicketDialogFragment host;

    @Override
    public final void onClick(View view) {
        TicketDialogFragment instance = host;
        instance.progressDialog = DialogUtils.createProgressDialog(instance.getContext(), instance.getString(R.string.saving));
        instance.progressDialog.show();
        Order order = host.order;
        // With no order the checkbox state still reaches the preferences, but no task is started.
        if (order != null) {
            order.settings.checked = host.checkBox.isChecked();
        }
        Preferences preferences = Preferences.getInstance(host.getContext());
        preferences.setChecked(host.checkBox.isChecked());
        if (host.order != null) {
            OrderManager manager = OrderManager.getInstance(host.getContext());
            Order currentOrder = host.order;
            OrderType.Listener emptyCallback = host.emptyCallback;
            RequestCallback dialogCallback = host.dialogCallback;
            RequestCallbackWrapper requestCallbackWrapper = new RequestCallbackWrapper(manager, currentOrder, dialogCallback);
            // The order is put into the map before the task runs; a second save under the same key
            // replaces the earlier entry.
            manager.orders.put(currentOrder.getKey(manager.context), currentOrder);
            new OrderType(manager.context, emptyCallback, requestCallbackWrapper, currentOrder).execute();
        }
    }

    public ClickListenerDelegate(TicketDialogFragment ticketDialogFragment) {
        this.host = ticketDialogFragment;
    }
}
