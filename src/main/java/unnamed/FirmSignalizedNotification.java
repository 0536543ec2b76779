/*
 * Push notification for a firm-signalized message, passing title, message and data on.
 */
package unnamed;

import java.util.Map;

public class FirmSignalizedNotification extends DataPushNotification {
    public FirmSignalizedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
