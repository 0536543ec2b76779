package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog that DismissOnClickListener closes: a plain Dialog, written from that caller.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
