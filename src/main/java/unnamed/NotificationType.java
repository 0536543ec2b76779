package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channels of the app.
 */
public enum NotificationType {
    GENERAL("general", "General"),
    TICKETS("tickets", "Tickets"),
    FRIEND_REQUESTS("friend_requests", "Friend requests"),
    FRIEND_WANTS_BEER("friend_wants_beer", "Friends"),
    VALUABLE_SCRATCH_CARD("valuable_scratch_card", "Valuables");

    private final String id;
    private final String channelName;

    NotificationType(String id, String channelName) {
        this.id = id;
        this.channelName = channelName;
    }

    public String getId() {
        return id;
    }

    /**
     * Creates the channel where the system has channels; creating it again changes nothing.
     */
    public void register(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
