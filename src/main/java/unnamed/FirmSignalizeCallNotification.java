/*
 * Push notification for a firm signalize-call message, passing title, message and data on.
 */
package unnamed;

import java.util.Map;

public class FirmSignalizeCallNotification extends DataPushNotification {
    public FirmSignalizeCallNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
