package unnamed;

/** Makes the requests of valuable notifications. */
public final class NotificationRequestFactory {
    private NotificationRequestFactory() {
    }

    public static NotificationRequest create(String title, String text, Long valuableId) {
        return new NotificationRequest(title, text, valuableId);
    }
}
