/*
 * Push notification that passes its title, message and data straight to its parent class.
 */
package unnamed;

import java.util.Map;

public class UnavailableTicketOrderedNotification extends DataPushNotification {
    public UnavailableTicketOrderedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
