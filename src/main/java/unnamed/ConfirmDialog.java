package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to confirm an action on an item; confirming hands the item to the listener.
 */
public class ConfirmDialog<T> {

    public interface Listener<T> {
        void onConfirm(T item);
    }

    public final T item;
    public final Listener<T> listener;

    public ConfirmDialog(T item, Listener<T> listener) {
        this.item = item;
        this.listener = listener;
    }

    public AlertDialog show(Context context, CharSequence message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
