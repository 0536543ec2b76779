/*
 * A data push notification with no behaviour of its own beyond DataPushNotification's.
 */
package unnamed;

import java.util.Map;

public class ControlCreatedNotification extends DataPushNotification {
    public ControlCreatedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
