package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps a button enabled whatever the text, empty included, for an answer whose text is optional.
 */
public final class EnableOnEmptyWatcher implements TextWatcher {
    public final Context context;
    public final View button;

    public EnableOnEmptyWatcher(Context context, View button) {
        this.context = context;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        button.setEnabled(true);
    }
}
