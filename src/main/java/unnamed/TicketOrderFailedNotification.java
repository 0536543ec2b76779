/*
 * A ticket-order-failed push notification; it passes its title, message and data to the parent.
 */
package unnamed;

import java.util.Map;

public class TicketOrderFailedNotification extends DataPushNotification {
    public TicketOrderFailedNotification(String title, String message, Map<String, String> data) {
        super(title, message, data);
    }
}
