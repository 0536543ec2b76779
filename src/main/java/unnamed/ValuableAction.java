package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * One valuable download the user started (by code or offer), followed through its events until
 * done or failed. Each reported event is announced with a "valuable_changed" broadcast, on which the
 * open screen checks for finished downloads.
 */
public class ValuableAction {
    public enum ActionEvent {
        IN_PROGRESS,
        DONE,
        VALIDATED,
        EXPIRED,
        REFUNDED,
        DELETED,
        ERR_UNKNOWN,
        ERR_CANNOT_DOWNLOAD,
        ERR_CONNECTION
    }

    /**
     * The code or shopping code the download was started with.
     */
    public final String key;
    /**
     * The downloaded valuable's row id, once known.
     */
    public Long id;
    public String valuableName;
    public ActionEvent state = ActionEvent.IN_PROGRESS;
    public boolean unread = true;

    public ValuableAction(String key) {
        this.key = key;
    }

    public void report(Context context, ActionEvent event) {
        this.state = event;
        this.unread = true;
        Intent intent = new Intent("valuable_changed");
        intent.putExtra("action_key", key);
        intent.putExtra("action_event", event.name());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
