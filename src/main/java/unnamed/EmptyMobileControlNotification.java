/*
 * Push notification with a title and message, passing null where related notifications pass their
 * data map.
 */
package unnamed;

public class EmptyMobileControlNotification extends DataPushNotification {
    public EmptyMobileControlNotification(String title, String message) {
        super(title, message, null);
    }
}
