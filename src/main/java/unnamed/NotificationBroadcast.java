package unnamed;

/**
 * The ordered broadcast that hands a received push notification to the activity in front.
 */
public final class NotificationBroadcast {
    public static final String ACTION = "cz.dalrenix.eticket.notification.BROADCAST_NOTIFICATION";
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
