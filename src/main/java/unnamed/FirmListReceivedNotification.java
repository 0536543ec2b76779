/*
 * Push notification for a firm-list message, passing its title, message and data map on.
 */
package unnamed;

import java.util.Map;

public class FirmListReceivedNotification extends DataPushNotification {
    public FirmListReceivedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
