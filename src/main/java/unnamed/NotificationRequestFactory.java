package unnamed;

/** Makes the requests of valuable notifications. */
public final class NotificationRequestFactory {
    /** The channel of notifications that name none. */
    public static final String DEFAULT_CHANNEL = NotificationType.GENERAL.getId();

    private NotificationRequestFactory() {
    }

    public static NotificationRequest create(String title, String text, Long valuableId) {
        return new NotificationRequest(title, text, valuableId);
    }
}
