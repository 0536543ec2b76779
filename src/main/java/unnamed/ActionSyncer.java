/*
 * A process-wide holder of a context whose sync passes the valuables-changed notice on through
 * IntentFlags.
 */
package unnamed;

import android.content.Context;

/**
 * Tells the app that the stored valuables changed, so lists reload them.
 */
public class ActionSyncer {
    public static ActionSyncer instance;
    public final Context context;

    public ActionSyncer(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept for all later calls; its application context is used when
     * there is one.
     */
    public static synchronized ActionSyncer getInstance(Context context) {
        if (instance == null) {
            instance = new ActionSyncer(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void sync() {
        IntentFlags.notifyValuablesChanged(context);
    }
}
