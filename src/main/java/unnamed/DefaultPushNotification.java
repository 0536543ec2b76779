package unnamed;

/**
 * A message of a type with no notification of its own: shown as it came, in the general channel.
 */
public class DefaultPushNotification extends DataPushNotification {
    public DefaultPushNotification(String title, String message) {
        super(title, message, null);
    }

    @Override
    public NotificationType getChannel() {
        return NotificationType.GENERAL;
    }
}
