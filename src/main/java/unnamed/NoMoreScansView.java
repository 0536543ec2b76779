package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Shown with Kate's "no more scans today" script: the valuable's chain may be scanned again later. */
public class NoMoreScansView extends TextView implements ChatItem {
    public final Valuable valuable;

    public NoMoreScansView(Context context, Valuable valuable) {
        super(context);
        this.valuable = valuable;
        setText(valuable.name);
    }

    @Override
    public void fadeOut() {
        setAlpha(0.5f);
    }
}
